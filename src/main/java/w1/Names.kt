package w1

/** An unidentified library's object, made by a lazy of the merged factory (thin). */
class b_2
