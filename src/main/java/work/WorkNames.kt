package work

/** Makes the tokens a token store hands out. */
interface TokenFactory

/** Keeps tokens by key. */
interface TokenStore
