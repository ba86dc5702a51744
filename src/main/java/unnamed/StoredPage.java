package unnamed;

/** A shared-key group: id (16 hex chars), name, 32-byte secret and creation time. */
public final class StoredPage {
    /**
     * Its UTF-8 length must fit the single length byte of a group invite.
     */
    public final String id;
    public final String name;
    /**
     * Used directly as the group's AES key, and sent as exactly 32 bytes in invites.
     */
    public final byte[] secret;
    public final long createdAt;

    public StoredPage(String id, String name, byte[] secret, long createdAt) {
        this.id = id;
        this.name = name;
        this.secret = secret;
        this.createdAt = createdAt;
    }
}
