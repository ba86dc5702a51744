/*
 * Turns message bytes into outcomes, and builds the sealed payloads for sending. parse takes every
 * payload Codec finds in a text. read sorts each payload by its header byte and length, and open
 * tries the key of each group or contact until one decrypts. Timed messages are only wrapped in an
 * OpenResult here; they are opened with openSealed once the server key for their id is known. Each
 * seal method uses a random 12-byte nonce and authenticates the header byte (plus the id for timed
 * messages), while Storage.peers supplies the contact key for group invites.
 */
package unnamed;

import java.util.Arrays;

/**
 * Message protocol. Header bytes: 0x11 contact, 0x12 group, 0x13 timed contact, 0x14 timed group,
 * 0x15 invite, 0x16 pairing reply, 0x17 group invite, 0x18 public. AES-GCM with the header as AAD
 * (timed: header and id).
 */
public final class Sealing {
    public static final byte DIRECT = 0x11;
    public static final byte GROUP = 0x12;
    public static final byte TIMED_DIRECT = 0x13;
    public static final byte TIMED_GROUP = 0x14;
    public static final byte INVITE = 0x15;
    public static final byte ACK = 0x16;
    public static final byte GROUP_INVITE = 0x17;
    public static final byte PUBLIC = 0x18;

    private Sealing() {
    }

    /** The first payload in the text that opens, else a locked one, else null. */
    public static Outcome parse(String text, PeerDirectory peers) {
        // A locked payload is kept only as a fallback, so a later payload in the same text that
        // opens still wins; null outcomes, from unknown or too short payloads, are skipped.
        Outcome locked = null;
        for (byte[] bytes : Codec.decodeAll(text)) {
            Outcome outcome = read(bytes, peers);
            if (outcome == LockedResult.INSTANCE) {
                locked = outcome;
            } else if (outcome != null) {
                return outcome;
            }
        }
        return locked;
    }

    private static Outcome read(byte[] bytes, PeerDirectory peers) {
        int n = bytes.length;
        byte type = bytes[0];
        // Minimum sizes follow the layouts read below: 29 is a header, a 12-byte nonce and at
        // least 16 ciphertext bytes; timed adds a 12-byte id (41); invite and reply need a header
        // and a 32-byte key (33), with an empty name allowed; public needs a header, one more
        // byte, 12 bytes and 16 after them (30).
        if ((type == DIRECT || type == GROUP || type == GROUP_INVITE) && n >= 29) {
            return open(type, null, range(bytes, 1, 13), range(bytes, 13, n), new byte[] {type}, null, peers);
        }
        if ((type == TIMED_DIRECT || type == TIMED_GROUP) && n >= 41) {
            // Not decrypted here, because the key also needs the server key for the id; the caller
            // fetches it and then calls openSealed.
            return new OpenResult(new SealedMessage(type, range(bytes, 1, 13), range(bytes, 13, 25), range(bytes, 25, n)));
        }
        if ((type == INVITE || type == ACK) && n >= 33) {
            byte[] key = range(bytes, 1, 33);
            String name = Utf8.decode(range(bytes, 33, n));
            // A name that is not valid UTF-8 drops the payload instead of reporting it as locked.
            if (name == null) return null;
            // mine marks my own invite or reply pasted back; known is the existing contact with
            // this key, or null.
            boolean mine = Arrays.equals(key, peers.defaultInfo.publicKey);
            CacheEntry known = peers.findByKey(key);
            return type == INVITE ? new InviteResult(mine, known, name, key) : new AckResult(mine, known, name, key);
        }
        if (type == PUBLIC && n >= 30) {
            return new PublicMessage(new Message(bytes[1] & 0xFF, range(bytes, 2, 14), range(bytes, 14, n)));
        }
        return null;
    }

    public static EncryptedPayload sealWithKey(String text, byte[] key) {
        byte[] nonce = Crypto.randomBytes(12);
        return new DirectPayload(nonce, Crypto.encrypt(key, nonce, Utf8.encode(text), new byte[] {DIRECT}));
    }

    public static byte[] groupKey(StoredPage page) {
        return page.secret;
    }

    /** A timed message: its key mixes the contact's or group's key with the server's key for {@code id}. */
    public static SealedMessage seal(String text, boolean isGroup, byte[] key, byte[] id, byte[] serverKey) {
        byte type = isGroup ? TIMED_GROUP : TIMED_DIRECT;
        byte[] nonce = Crypto.randomBytes(12);
        // The id is part of the authenticated data, so the same ciphertext moved under another id
        // fails to decrypt.
        byte[] aad = Crypto.concat(new byte[] {type}, id);
        return new SealedMessage(type, id, nonce, Crypto.encrypt(timedKey(key, serverKey, id), nonce, Utf8.encode(text), aad));
    }

    public static Outcome openSealed(SealedMessage message, byte[] serverKey, PeerDirectory peers) {
        byte[] aad = Crypto.concat(new byte[] {message.type}, message.id);
        return open(message.type, message.id, message.nonce, message.ciphertext, aad, serverKey, peers);
    }

    /** Text of an invite to the group for one contact, sealed with that contact's key. */
    public static String groupInvite(StoredPage page, CacheEntry contact) {
        byte[] id = Utf8.encode(page.id);
        // readGroupInvite reads this body as one length byte, the UTF-8 id, the 32-byte secret and
        // then the name.
        byte[] body = EncryptedPayload.frame((byte) id.length, id, page.secret, Utf8.encode(page.name));
        byte[] nonce = Crypto.randomBytes(12);
        byte[] sealed = Crypto.encrypt(Storage.peers.keyFor(contact), nonce, body, new byte[] {GROUP_INVITE});
        return KeyboardSupportUtils.encodeToText(new GroupInvitePayload(nonce, sealed));
    }

    private static byte[] timedKey(byte[] key, byte[] serverKey, byte[] id) {
        return Crypto.deriveKey(Crypto.concat(key, serverKey), id, null);
    }

    private static Outcome open(byte type, byte[] id, byte[] nonce, byte[] ciphertext, byte[] aad, byte[] serverKey, PeerDirectory peers) {
        // GROUP_INVITE is tried against contacts, not groups, because it is sealed with the
        // inviting contact's key.
        boolean group = type == GROUP || type == TIMED_GROUP;
        for (Object peer : group ? peers.groups : peers.contacts) {
            byte[] key = group ? groupKey((StoredPage) peer) : peers.keyFor((CacheEntry) peer);
            // A null from decrypt means this peer's key did not open the payload and the loop
            // moves on; timed messages use the key derived from the peer key and the server key.
            byte[] plain = Crypto.decrypt(serverKey == null ? key : timedKey(key, serverKey, id), nonce, ciphertext, aad);
            // Plaintext that is not valid UTF-8 also moves on to the next peer, so only readable
            // text is reported.
            String text = plain == null || type == GROUP_INVITE ? null : Utf8.decode(plain);
            if (plain != null && type == GROUP_INVITE) {
                // The first key that opens an invite ends the search, even when its body is
                // malformed and this returns null.
                return readGroupInvite(plain, (CacheEntry) peer, peers);
            } else if (text != null) {
                return group ? new GroupResult((StoredPage) peer, text) : new ContactResult((CacheEntry) peer, text);
            }
        }
        return LockedResult.INSTANCE;
    }

    private static Outcome readGroupInvite(byte[] body, CacheEntry inviter, PeerDirectory peers) {
        // With a 16-character id, body[0] is 16 and end is 17, so the secret spans 17 to 49 and
        // the name is the rest; an empty body gives end 0 and fails the length check below.
        int end = body.length == 0 ? body.length : 1 + (body[0] & 0xFF);
        if (body.length < end + 32) return null;
        String id = Utf8.decode(range(body, 1, end));
        String name = Utf8.decode(range(body, end + 32, body.length));
        if (id == null || name == null) return null;
        byte[] secret = range(body, end, end + 32);
        StoredPage known = peers.findGroup(id);
        // Only an exact match of id, secret and name counts as known; any difference, such as a
        // renamed group, is offered as an invite.
        if (known != null && Arrays.equals(known.secret, secret) && known.name.equals(name)) {
            return new GroupKnown(known);
        }
        return new GroupInvite(id, inviter, name, secret);
    }

    private static byte[] range(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
