// Stand-in for androidx.savedstate ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object find(View view) {
        return MiscUtils.findTag(view, com.selvoto.keyboard.preview.R.id.view_tree_saved_state_registry_owner);
    }
}
