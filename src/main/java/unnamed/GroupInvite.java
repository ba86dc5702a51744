package unnamed;

/** A group invite from a contact, with the group's secret. */
public final class GroupInvite extends Outcome {
    public final String groupId;
    public final CacheEntry inviter;
    public final String groupName;
    public final byte[] secret;

    /**
     * Holds the secret array as given.
     */
    public GroupInvite(String groupId, CacheEntry inviter, String groupName, byte[] secret) {
        this.groupId = groupId;
        this.inviter = inviter;
        this.groupName = groupName;
        this.secret = secret;
    }
}
