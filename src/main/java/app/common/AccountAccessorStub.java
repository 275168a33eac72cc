package app.common;

/** Thin declaration of the IAccountAccessor stub. */
public final class AccountAccessorStub {
    private AccountAccessorStub() {
    }

    public static int stubCode;
}
