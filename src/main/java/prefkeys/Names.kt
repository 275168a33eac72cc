package prefkeys

/** A preferences key (thin). */
interface PrefKey
