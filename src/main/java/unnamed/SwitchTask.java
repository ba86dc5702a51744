/*
 * Runs one of eight small actions chosen by the kind byte, casting the stored target and argument
 * to whatever types that branch expects. The branches walk the occupied keys of a set, build
 * annotated text, compute a selection position from a layout, check camera stream use-case
 * support, create a pending intent for a text classification, launch a coroutine, compute a
 * vertically centered cursor position, and supply a camera executor. Each call reads only the
 * three final fields, so an instance can be run repeatedly. Results are the shared Unit, a
 * LongResult, a Boolean or an Executor, and some error paths return null.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SwitchTask implements ActionCallback {
    /**
     * Selects the branch in run; values 0 to 6 have their own case and every other value falls to
     * the executor branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so a mismatch with kind throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public SwitchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        // Starting packed position; branches 2 and 6 wrap it unchanged in a LongResult when they
        // compute no position.
        long position = 9205357640488583168L;
        Unit unit = Unit.INSTANCE;
        // Stays null on the logging error paths of branches 2 and 6, so those paths return null
        // rather than a LongResult.
        LongResult result = null;
        int supported = 0;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ObjectSet set = (ObjectSet) target;
                Callback consumer = (Callback) argument;
                Object[] keys = set.keys;
                long[] controls = set.controls;
                // With fewer than two control words this is negative and no group is visited; for
                // example, length 1 gives -1.
                int lastGroup = controls.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long control = controls[group];
                        // Each control byte below 0x80 marks an occupied slot in this group of eight.
                        if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                            // Earlier groups scan all 8 slots, but the final group scans 7. For
                            // group 0 and lastGroup 1, the difference is -1, ~(-1) is 0, and count
                            // is 8. For group 1, the difference is 0, ~0 shifted right by 31 is 1,
                            // and count is 7.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Tests the lowest byte; the shift below then moves the next
                                // slot's byte into place.
                                if ((0xffL & control) < 128L) {
                                    // Slot index is group times eight plus slot, so group 2 slot 3
                                    // reads keys[19].
                                    consumer.invoke(keys[(group << 3) + slot]);
                                }
                                control >>= 8;
                            }
                            // Only the final group has count 7, so this ends the walk after it.
                            if (count != 8) return unit;
                        }
                        if (group == lastGroup) break;
                        group++;
                    }
                }
                return unit;
            }
            case 1:
                ((TextHolder) target).value = TextUtils.createAnnotated((AnnotatedText) argument, FontSpec.DEFAULT);
                return unit;
            case 2: {
                SelectionState state = (SelectionState) target;
                long offset = ((PackedOffset) ((MutableState) argument).getValue()).packedValue;
                TextLayoutResult layout = state.getLayout();
                if (layout != null) {
                    // A null mode, or one the table maps to -1, skips both calculations and
                    // returns the starting position.
                    SelectionMode mode = state.getMode();
                    int index;
                    if (mode == null) {
                        index = -1;
                    } else {
                        index = SelectionStateModes.MAP[mode.ordinal()];
                    }
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Unmapped table values log an error and return null.
                                    Logger.logError();
                                    return result;
                                }
                                Logger.logWarning("SelectionContainer does not support cursor");
                                return result;
                            }
                            // Table value 2 measures from the layout's end; value 1 below measures
                            // from its start.
                            position = SelectionUtils.calculateOffset(state, offset, layout.end);
                        } else {
                            position = SelectionUtils.calculateOffset(state, offset, layout.start);
                        }
                    }
                }
                result = new LongResult(position);
                return result;
            }
            case 3: {
                UseCaseHolder holder = (UseCaseHolder) target;
                List list = (List) argument;
                CharacteristicsHolder characteristics = holder.characteristics;
                // A null characteristics holder throws here, before the SDK check.
                Objects.requireNonNull(characteristics);
                // Below API 33, or when the camera reports no use cases, supported stays 0 and the
                // result is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    Objects.requireNonNull(key);
                    long[] useCases = (long[]) ((CameraProperties) characteristics).get(key);
                    if (useCases != null && useCases.length != 0) {
                        HashSet set = new HashSet();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        // True only when every requested use case is supported by the camera.
                        Iterator iterator = list.iterator();
                        // Stops at the first requested use case absent from the set, leaving
                        // supported at 0; reaching the end sets it to 1.
                        do {
                            if (!iterator.hasNext()) {
                                // An empty request list reaches this at once, so it counts as
                                // supported.
                                supported = 1;
                                break;
                            }
                        } while (set.contains(((UseCase) iterator.next()).config.useCaseType));
                    }
                }
                return supported != 0;
            }
            case 4: {
                Context context = (Context) target;
                TextClassification classification = (TextClassification) argument;
                String text = classification.getText();
                // The text hash code is the request code so different texts get distinct pending
                // intents; null text uses 0.
                ResultChecks.verify(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                // The pending intent is only passed to ResultChecks.verify; the branch returns
                // Unit.
                return unit;
            }
            case 5: {
                CoroutineScope event = (CoroutineScope) target;
                Callback callback = (Callback) argument;
                CallbackWrapper wrapper = new CallbackWrapper(callback, null, (byte) 0);
                // UNDISPATCHED start begins running the wrapped callback in the caller's thread
                // until its first suspension.
                Dispatcher.launch(event, null, CoroutineStart.UNDISPATCHED, wrapper, 1);
                return unit;
            }
            case 6: {
                TextSelectionState selection = (TextSelectionState) target;
                long offset = ((PackedOffset) ((MutableState) argument).getValue()).packedValue;
                LongResult startResult = selection.getStartPosition();
                // Without a start position or with empty text, the starting position is returned.
                if (startResult != null) {
                    long startOffset = startResult.value;
                    AnnotatedString text = selection.getText();
                    if (text != null && text.text.length() != 0) {
                        SelectionMode value = (SelectionMode) selection.modeState.getValue();
                        int index;
                        if (value == null) {
                            index = -1;
                        } else {
                            index = TextSelectionModes.MAP[value.ordinal()];
                        }
                        if (index != -1) {
                            long packed;
                            // Values 1 and 2 take the upper 32 bits of the packed selection; value
                            // 3 takes the lower 32 bits; other values log an error and return
                            // null.
                            if (index != 1 && index != 2) {
                                if (index != 3) {
                                    Logger.logError();
                                    return result;
                                }
                                long range = selection.getFieldValue().selection;
                                packed = range & 0xffffffffL;
                            } else {
                                long range = selection.getFieldValue().selection;
                                packed = range >> 32;
                            }
                            int rawOffset = (int) packed;
                            Indicator indicator = selection.indicator;
                            if (indicator != null) {
                                LayoutOffsets offsets = indicator.getLayoutOffsets();
                                if (offsets != null) {
                                    Indicator indicator1 = selection.indicator;
                                    if (indicator1 != null) {
                                        AnnotatedString annotated = (AnnotatedString) indicator1.source.text;
                                        if (annotated != null) {
                                            // Maps the raw offset through offsetMap, then clamps
                                            // it into 0 to text length, so it always names a valid
                                            // line.
                                            int clamped = MathUtils.clamp(selection.offsetMap.map(rawOffset), 0, annotated.text.length());
                                            // Reads the x coordinate as the float stored in the
                                            // upper 32 bits of the translated start offset.
                                            float xCoord = Float.intBitsToFloat((int) (offsets.translate(startOffset) >> 32));
                                            OffsetTable table = offsets.table;
                                            LineInfo lineInfo = table.lineInfo;
                                            int line = lineInfo.getLineForOffset(clamped);
                                            float lineStart = table.getLineStart(line);
                                            float lineEnd = table.getLineEnd(line);
                                            // Keeps x inside the line's horizontal extent; min and
                                            // max allow lineStart to exceed lineEnd.
                                            float clampedX = MathUtils.clampFloat(xCoord, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // The upper 32 bits of offset are read as an int and
                                            // halved by integer division. If they are 40, the
                                            // limit is 20. With x at 105 on a line spanning 0 to
                                            // 100, the clamped x is 100 and the gap of 5 passes.
                                            // With x at 130 the gap of 30 fails, and the starting
                                            // position is kept. A zero offset always passes.
                                            if (PackedOffset.isEqual(offset, 0L) || !(Math.abs(xCoord - clampedX) > (int) (offset >> 32) / 2)) {
                                                float top = lineInfo.getLineTop(line);
                                                // Vertical midpoint of the line; a top of 10 and a
                                                // bottom of 30 give 20.
                                                float center = (lineInfo.getLineBottom(line) - top) / 2.0F + top;
                                                long xBits = Float.floatToRawIntBits(clampedX);
                                                // Packs the clamped x into the high 32 bits and the
                                                // center into the low 32 bits; the mask stops a
                                                // negative float's bits from sign-extending over the
                                                // x half.
                                                position = Float.floatToRawIntBits(center) & 0xffffffffL | xBits << 32;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new LongResult(position);
                return result;
            }
            default: {
                ExecutorHolder holder = (ExecutorHolder) target;
                Dispatch dispatch = (Dispatch) argument;
                Executor executor = ((ExecutorSource) holder.source).executor;
                // Without an existing executor, it builds a single-thread pool with a named thread
                // factory and registers a Runner for it with the dispatch before returning it.
                if (executor == null) {
                    ThreadName threadName = ThreadNames.create(ThreadNames.DEFAULT, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new ThreadFactoryImpl(-3, threadName));
                    Objects.requireNonNull(executor);
                    Runner runner = new Runner(executor, (byte) 29);
                    dispatch.register(Priority.THREAD, runner);
                }
                return executor;
            }
        }
    }
}
