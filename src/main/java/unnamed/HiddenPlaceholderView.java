/*
 * Builds a zero-size ViewGroup that does not clip its children and holds one PlaceholderChildView
 * from construction. That child is kept in both hostViews and unusedHostViews, and nextHostIndex
 * starts after it. The view is tagged so the inspector hides it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.selvoto.keyboard.preview.R;

import java.util.ArrayList;

// Container that never takes up space and ignores layout requests.
public final class HiddenPlaceholderView extends ViewGroup {
    public final byte kind;
    public final ArrayList hostViews, unusedHostViews;
    public final ViewRegistry hostMap;
    public int nextHostIndex;

    public HiddenPlaceholderView(Context context) {
        super(context);
        this.kind = 0x05;
        this.hostViews = new ArrayList();
        this.unusedHostViews = new ArrayList();
        this.hostMap = new ViewRegistry((byte) 8);
        // Children may draw outside this view's bounds, which matters because onMeasure always
        // reports 0 by 0.
        setClipChildren(false);
        PlaceholderChildView view = new PlaceholderChildView(context);
        addView(view);
        this.hostViews.add(view);
        this.unusedHostViews.add(view);
        // One host view already exists, so the next index handed out is 1.
        this.nextHostIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void requestLayout() {
    }
}
