/*
 * Content callback that replays one of three composable calls with arguments captured at
 * construction: kind 0 calls CheckboxImpl, kind 1 calls i40.c, kind 2 calls IconButton. Each
 * constructor fixes the kind and stores its arguments in the shared first to fourth slots, whose
 * types differ per kind. invoke casts them back and passes the stored changed value with bit 0 set
 * through updateChangedFlags.
 */
package unnamed;

import java.util.Objects;

public final class MultiArgLambda implements Content {
	public final byte kind;
	public final Modifier modifier;
	public final Object first;
	public final boolean flag;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final int changed;

	/**
	 * Kind 2 constructor for IconButton: first holds the click action, second the shape, third the
	 * content and fourth the colors.
	 */
	public MultiArgLambda(int changed, IconButtonColors fourth, ActionCallback first, Content third, Modifier modifier, GraphicsShape second, boolean flag) {
		this.kind = 2;
		this.modifier = modifier;
		this.first = first;
		this.flag = flag;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		int changed = this.changed;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				{
					ToggleableState toggleState = (ToggleableState) first;
					CheckboxColors colors = (CheckboxColors) second;
					Stroke checkmarkStroke = (Stroke) third;
					Stroke outlineStroke = (Stroke) fourth;
					Composer composer = (Composer) composerArg;
					// changedArg is only null-checked; the stored changed value, not the caller's,
					// feeds the flags.
					Objects.requireNonNull((Integer) changedArg);
					int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
					CheckboxKt.CheckboxImpl(flag, toggleState, modifier, colors, checkmarkStroke, outlineStroke, composer, flags);
					return unit;
				}
			case 1:
				{
					String text = (String) first;
					d40 style = (d40) second;
					TernaryFunction content = (TernaryFunction) third;
					ActionCallback action = (ActionCallback) fourth;
					Composer composer = (Composer) composerArg;
					Objects.requireNonNull((Integer) changedArg);
					int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
					i40.c(text, flag, style, modifier, content, action, composer, flags);
					return unit;
				}
			default:
				{
					ActionCallback action = (ActionCallback) first;
					GraphicsShape shape = (GraphicsShape) second;
					Content content = (Content) third;
					IconButtonColors colors = (IconButtonColors) fourth;
					Composer composer = (Composer) composerArg;
					Objects.requireNonNull((Integer) changedArg);
					// IconButton takes its arguments in its own order: flags, colors, action,
					// composer, content, modifier, shape, then flag.
					IconButtonKt.IconButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), colors, action, composer, content, modifier, shape, flag);
					return unit;
				}
		}
	}

	/**
	 * Kind 1 constructor: first holds the text, second the d40 style, third the content function
	 * and fourth the action.
	 */
	public MultiArgLambda(String first, boolean flag, d40 second, Modifier modifier, TernaryFunction third, ActionCallback fourth, int changed) {
		this.kind = 1;
		this.first = first;
		this.flag = flag;
		this.second = second;
		this.modifier = modifier;
		this.third = third;
		this.fourth = fourth;
		this.changed = changed;
	}

	/**
	 * Kind 0 constructor: first holds the toggle state, second the checkbox colors, third and
	 * fourth the two strokes.
	 */
	public MultiArgLambda(boolean flag, ToggleableState first, Modifier modifier, CheckboxColors second, Stroke third, Stroke fourth, int changed) {
		this.kind = 0;
		this.flag = flag;
		this.first = first;
		this.modifier = modifier;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.changed = changed;
	}
}
