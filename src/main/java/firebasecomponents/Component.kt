package firebasecomponents

/** A library component, as the merged factory lists them (thin). */
class d_2<T>
