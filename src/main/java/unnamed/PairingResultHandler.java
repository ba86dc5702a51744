package unnamed;

import android.content.Context;

/**
 * Kind 0: finishes pairing from the result: saves the contact, clears the result and the error and
 * steps to done.
 */
public final class PairingResultHandler implements Callback {
    public final byte kind;
    public final Context context;
    public final MutableState inviteState;
    public final State replyState;
    public final StepPager pager;

    public PairingResultHandler(Context context, MutableState inviteState, State replyState, StepPager pager, byte kind) {
        this.kind = kind;
        this.context = context;
        this.inviteState = inviteState;
        this.replyState = replyState;
        this.pager = pager;
    }

    @Override
    public Object invoke(Object result) {
        AckResult reply = ((PairingResult) result).reply;
        Storage.peers.addContact(reply.sender, reply.publicKey);
        inviteState.setValue(null);
        ((MutableState) replyState).setValue(null);
        pager.moveTo(2);
        return Unit.INSTANCE;
    }
}
