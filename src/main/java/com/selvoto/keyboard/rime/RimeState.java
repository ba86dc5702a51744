package com.selvoto.keyboard.rime;

/**
 * Snapshot of the Rime session built by the native library: text committed since the last
 * snapshot (or null), the composition's preedit (or null) and the candidates of the current page.
 */
public final class RimeState {
	public final String committed;
	public final String preedit;
	public final String[] candidates;

	/**
	 * Stores the array as given, so a caller that changes it later also changes this snapshot.
	 */
	public RimeState(String committed, String preedit, String[] candidates) {
		this.committed = committed;
		this.preedit = preedit;
		this.candidates = candidates;
	}
}
