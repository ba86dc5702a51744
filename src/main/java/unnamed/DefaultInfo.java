package unnamed;

/** Own identity: display name and raw X25519 public key. */
public final class DefaultInfo {
    public final String name;
    public final byte[] publicKey;

    /**
     * publicKey is in the raw form that Crypto.agree takes, not X.509.
     */
    public DefaultInfo(String name, byte[] publicKey) {
        this.name = name;
        this.publicKey = publicKey;
    }
}
