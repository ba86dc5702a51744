// Stand-in for androidx.lifecycle ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static Object find(View view) {
        return MiscUtils.findTag(view, com.selvoto.keyboard.preview.R.id.view_tree_view_model_store_owner);
    }
}
