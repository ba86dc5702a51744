package unnamed;

import com.selvoto.keyboard.ime.CachetImeService;
import com.selvoto.keyboard.preview.R;

/** Joins the group of a GroupInvite (or updates the one I have) and makes it the target. */
public final class JoinAction implements ActionCallback {
    public final Outcome outcome;
    public final StoredPage existing;
    public final CachetImeService service;
    public final byte kind;

    public JoinAction(Outcome outcome, StoredPage existing, CachetImeService service, byte kind) {
        this.outcome = outcome;
        this.existing = existing;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object run() {
        GroupInvite invite = (GroupInvite) outcome;
        long createdAt = existing != null ? existing.createdAt : System.currentTimeMillis();
        StoredPage page = new StoredPage(invite.groupId, invite.groupName, invite.secret, createdAt);
        Storage.peers.saveGroup(page);
        Storage.prefs.edit().putString("target", "g:" + page.id).apply();
        service.updateTargetView();
        CachetImeService.showStatus(service, StatusKind.GROUP, service.getString(R.string.kb_group_joined, page.name), null, null, null, 28);
        return Unit.INSTANCE;
    }
}
