package yf

/** javax.inject's Provider under its shortened name. */
typealias a_2<T> = javax.inject.Provider<T>
