package unnamed;

import android.content.SharedPreferences;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Own identity, contacts and groups, read from and written to the preferences. */
public final class PeerDirectory {
    public final List<CacheEntry> contacts = new CopyOnWriteArrayList<>();
    public final List<StoredPage> groups = new CopyOnWriteArrayList<>();
    public final DefaultInfo defaultInfo;
    private final PrivateKey privateKey;
    private final SharedPreferences prefs;

    PeerDirectory(SharedPreferences prefs) {
        this.prefs = prefs;
        if (!prefs.contains("private_key")) {
            KeyPair pair = Crypto.newKeyPair();
            prefs.edit().putString("private_key", Hex.encode(pair.getPrivate().getEncoded()))
                    .putString("public_key", Hex.encode(Crypto.rawPublicKey(pair.getPublic().getEncoded()))).commit();
        }
        privateKey = Crypto.privateKey(Hex.decode(prefs.getString("private_key", "")));
        defaultInfo = new DefaultInfo(prefs.getString("name", ""), Hex.decode(prefs.getString("public_key", "")));
        try {
            JSONArray list = new JSONArray(prefs.getString("contacts", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                contacts.add(new CacheEntry(o.getString("id"), Hex.decode(o.getString("key"))));
            }
            list = new JSONArray(prefs.getString("groups", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                groups.add(new StoredPage(o.getString("id"), o.getString("name"), Hex.decode(o.getString("secret")), o.getLong("createdAt")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public CacheEntry findContact(String id) {
        for (CacheEntry entry : contacts) {
            if (entry.id.equals(id)) return entry;
        }
        return null;
    }

    public CacheEntry findByKey(byte[] publicKey) {
        for (CacheEntry entry : contacts) {
            if (Arrays.equals(entry.publicKey, publicKey)) return entry;
        }
        return null;
    }

    public StoredPage findGroup(String id) {
        for (StoredPage page : groups) {
            if (page.id.equals(id)) return page;
        }
        return null;
    }

    /** The 32-byte key shared with a contact: HKDF of the X25519 secret, salted with both public keys. */
    public byte[] keyFor(CacheEntry contact) {
        byte[] mine = defaultInfo.publicKey;
        byte[] theirs = contact.publicKey;
        boolean mineFirst = Arrays.compareUnsigned(mine, theirs) < 0;
        byte[] salt = mineFirst ? Crypto.concat(mine, theirs) : Crypto.concat(theirs, mine);
        return Crypto.deriveKey(Crypto.agree(privateKey, theirs), salt, null);
    }

    /** Adds a contact under its name, or under "name 2", "name 3"... when that name is taken; a known key is kept. */
    public synchronized CacheEntry addContact(String name, byte[] publicKey) {
        CacheEntry known = findByKey(publicKey);
        if (known != null) return known;
        String id = name;
        for (int n = 2; findContact(id) != null; n++) {
            id = name + " " + n;
        }
        CacheEntry entry = new CacheEntry(id, publicKey);
        contacts.add(entry);
        save();
        return entry;
    }

    /** Adds the group, or replaces the one with the same id. */
    public synchronized void saveGroup(StoredPage page) {
        StoredPage old = findGroup(page.id);
        if (old != null) {
            groups.set(groups.indexOf(old), page);
        } else {
            groups.add(page);
        }
        save();
    }

    private void save() {
        try {
            JSONArray contactList = new JSONArray();
            for (CacheEntry entry : contacts) {
                contactList.put(new JSONObject().put("id", entry.id).put("key", Hex.encode(entry.publicKey)));
            }
            JSONArray groupList = new JSONArray();
            for (StoredPage page : groups) {
                groupList.put(new JSONObject().put("id", page.id).put("name", page.name)
                        .put("secret", Hex.encode(page.secret)).put("createdAt", page.createdAt));
            }
            prefs.edit().putString("contacts", contactList.toString()).putString("groups", groupList.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
