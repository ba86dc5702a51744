/*
 * Handles the user accepting a pairing outcome. Kind 0 is an invite: it adds the sender as a
 * contact, then runs ServiceListener kind 0. Any other kind is a reply, which only adds the
 * contact. Both paths end with a done status naming the new contact.
 */
package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

/** Pairing: 0 accepts an invite (adds the contact, commits my reply line), 1 finishes from a reply. */
public final class AcceptAction implements ActionCallback {
    public final Outcome outcome;
    public final CachetImeService service;
    public final byte kind;

    public AcceptAction(Outcome outcome, CachetImeService service, byte kind) {
        this.outcome = outcome;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object run() {
        CacheEntry entry;
        if (kind == 0) {
            // The outcome must match the kind: an InviteResult for 0, an AckResult otherwise. A
            // mismatch throws ClassCastException before anything is stored.
            InviteResult invite = (InviteResult) outcome;
            entry = Storage.peers.addContact(invite.sender, invite.publicKey);
            new ServiceListener(service, (byte) 0).run();
        } else {
            AckResult ack = (AckResult) outcome;
            entry = Storage.peers.addContact(ack.sender, ack.publicKey);
        }
        // The id of the stored entry fills the paired message, so the status shows the name the
        // contact was saved under.
        CachetImeService.showStatus(service, StatusKind.DONE, service.getString(R.string.kb_paired, entry.id), null, null, null, 28);
        return Unit.INSTANCE;
    }
}
