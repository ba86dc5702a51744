/*
 * Static helpers for a keyboard app: Compose composition and layout functions, snapshot scoping,
 * coroutine-context checks, packed-long encodings of ranges and floats, and building the text
 * lines that carry a user's name and public key or a sealed message. The static fields are the
 * shared state: they cache the keyboard icon and the reflected trace method, and hold the camera
 * use-case adapter provider that simulateAddUseCases needs set first. composeConditionalContent
 * falls back to composePreviewContent when neither of its two composition locals is provided, and
 * composePreviewContent provides both of them. detachSnapshot and reuseSnapshot work as a pair
 * that removes and later puts back a read observer or a temporary snapshot. Outgoing lines pass
 * through encodeToText or Codec.encode with the script kept in Storage.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Range;
import android.view.inputmethod.ExtractedText;

import com.selvoto.keyboard.preview.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class KeyboardSupportUtils {
   /**
    * Built on the first getKeyboardIcon call and returned by every later one.
    */
   public static ImageVector cachedKeyboardIcon;
   public static final float DEFAULT_FRACTION = 0.38F;
   /**
    * Value of Trace.TRACE_TAG_APP, read by reflection below SDK 29 and passed to
    * isTagEnabledMethod on each call.
    */
   public static long traceTagApp;
   /**
    * Cached reflected Trace.isTagEnabled(long); null until a pre-29 isTraceEnabled call has looked
    * it up.
    */
   public static Method isTagEnabledMethod;
   public static Method cachedTraceMethod;
   /**
    * Must be set before simulateAddUseCases; its cameraRepository, cameraCoordinator,
    * configFactory and streamSpecCalculator feed each new adapter built there.
    */
   public static Touch cameraUseCaseAdapterProvider;

   /**
    * Returns text unchanged when it has at most 127 UTF-16 chars, otherwise its first 127; e.g. a
    * 200-char string yields chars 0 to 126.
    */
   public static String truncateToMaxLength(String text) {
      String result;
      if (text.length() <= 127) {
         result = text;
      } else {
         result = null;
      }

      if (result == null) {
         return text.substring(0, 127);
      }

      return result;
   }

   // Collects the registered items, dropping leading, repeated and trailing separators
   // as well as items rejected by any registered predicate.
   public static final FilteredFlow buildFilteredFlow(Flow flow) {
      // After the traversal this method reads registry.items as the ordered candidates and
      // registry.predicates as the filters applied below.
      FilterRegistry registry = new FilterRegistry();
      FunctionReference addFilter = new FunctionReference(1, registry, FilterRegistry.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 5);
      FilterHandler handler = new FilterHandler(registry, (byte) 4);
      FilterHandler combined = new FilterHandler(handler, addFilter);
      Traversals.traverse(flow, TraversalKeys.FILTER, combined);
      ObjectList result = new ObjectList();
      ObjectList items = registry.items;
      Object[] content = items.content;
      int size = items.size;
      // include stays true until the first item is added, so every separator before it is dropped.
      boolean include = true;
      // prevItem is the last item actually added, so two separators count as repeated even when
      // rejected items lay between them.
      FilterItem prevItem = null;

      for (int index = 0; index < size; ++index) {
         FilterItem curItem = (FilterItem) content[index];
         if (include && curItem == FilterMarker.SEPARATOR) {
            continue;
         }

         if (curItem == FilterMarker.SEPARATOR && prevItem == FilterMarker.SEPARATOR) {
            include = false;
            continue;
         }

         // Separators bypass the predicates; an ordinary item is kept only if every predicate
         // returns true, and the first false ends the check. E.g. [SEP, a, SEP, SEP, b, SEP] with
         // no predicates gives [a, SEP, b].
         if (curItem != FilterMarker.SEPARATOR) {
            ObjectList predicates = registry.predicates;
            Object[] predicateContent = predicates.content;
            int predicateCount = predicates.size;
            boolean keep = true;
            for (int i = 0; i < predicateCount; ++i) {
               Callback predicate = (Callback) predicateContent[i];
               if (!(Boolean) predicate.invoke(curItem)) {
                  keep = false;
                  break;
               }
            }

            if (!keep) {
               continue;
            }
         }

         result.add(curItem);
         include = false;
         prevItem = curItem;
      }

      // At most one trailing separator can remain, because repeated ones were never added, so one
      // removal is enough.
      if ((FilterItem) (!result.isEmpty() ? result.content[result.size - 1] : null) == FilterMarker.SEPARATOR) {
         result.removeAt(result.size - 1);
      }

      // The read-only view is created once and stored on the list, so later reads share it.
      ReadOnlyView view = result.readOnlyView;
      if (view == null) {
         view = new ReadOnlyView(result, (byte) 0);
         result.readOnlyView = view;
      }

      return new FilteredFlow(view);
   }

   /**
    * Runs block with readObserver applied and returns its result. A transparent snapshot owned by
    * this thread gets the observer merged in for the duration; otherwise a nested or new
    * transparent snapshot is made current around block.
    */
   public static Object executeInSnapshot(Callback readObserver, ActionCallback block) {
      Snapshot previous = (Snapshot) Snapshots.currentSnapshot.get();
      if (previous instanceof TransparentSnapshot) {
         TransparentSnapshot transparent = (TransparentSnapshot) previous;
         if (transparent.threadId == SnapshotIdGen.currentId()) {
            Callback oldApply = transparent.readObserver;
            Callback oldWrite = transparent.writeObserver;

            try {
               // The merged observer is only in place while block runs; the finally puts both
               // observers back even if block throws.
               transparent.readObserver = Snapshots.mergedReadObserver(readObserver, oldApply, true);
               transparent.writeObserver = oldWrite;
               return block.run();
            } finally {
               transparent.readObserver = oldApply;
               transparent.writeObserver = oldWrite;
            }
         }
      }

      Snapshot newSnapshot;
      // A non-global current snapshot gets a nested child; with the global snapshot or none
      // current, a new transparent snapshot wraps it, or null.
      if (previous != null && !(previous instanceof GlobalSnapshot)) {
         newSnapshot = previous.takeNestedSnapshot(readObserver);
      } else {
         newSnapshot = new TransparentSnapshot(previous instanceof GlobalSnapshot ? (GlobalSnapshot) previous : null, readObserver, null, true, false);
      }

      Object result;
      try {
         // makeCurrent returns the snapshot that was current; the inner finally restores it before
         // the outer finally disposes the new one, so a disposed snapshot is not left current.
         Snapshot current = newSnapshot.makeCurrent();

         try {
            result = block.run();
         } finally {
            Snapshot.restoreCurrent(current);
         }
      } finally {
         newSnapshot.dispose();
      }

      return result;
   }

   /**
    * Clamps the start (high 32 bits) and end (low 32 bits) of a packed range into 0..maxLength
    * each. E.g. maxLength 5 with start 3, end 9 gives packTextRange(3, 5); a range already inside
    * comes back as the same long.
    */
   public static final long coerceRange(int maxLength, long range) {
      int start = (int) (range >> 32);
      int min = 0;
      int maxStart;
      if (start < 0) {
         maxStart = 0;
      } else {
         maxStart = start;
      }

      if (maxStart > maxLength) {
         maxStart = maxLength;
      }

      // min takes the end, left at 0 when the end is negative.
      int maxEnd = (int) (range & 4294967295L);
      if (maxEnd >= 0) {
         min = maxEnd;
      }

      if (min > maxLength) {
         min = maxLength;
      }

      if (maxStart == start && min == maxEnd) {
         return range;
      }

      return packTextRange(maxStart, min);
   }

   /**
    * Picks how to show main with overlay from which of holderLocal and stateLocal are provided:
    * both emit a box layout node here, one delegates to its matching helper, and neither falls
    * back to composePreviewContent.
    */
   public static final void composeConditionalContent(Modifier overlay, Content main, Composer composer, int changed) {
      composer.startRestartGroup(155925518);
      int dirty;
      // Bits 1-2 of dirty carry overlay's change state (2 unchanged, 4 changed) and bits 4-5
      // main's (16, 32); they are computed only when the caller's changed mask leaves them unset.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(overlay) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(main) ? 32 : 16;
      }

      // Skipping is allowed only when dirty & 19 equals 18, meaning both arguments report
      // unchanged (2 and 16) and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean hasHolder = composer.consume(CompositionLocalsKt.holderLocal) != null;
         boolean hasState = composer.consume(CompositionLocalsKt.stateLocal) != null;

         if (hasHolder && hasState) {
            composer.startReplaceGroup(-1977187922);
            MultiMeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Constants.TOP_START, true);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierUtils.materialize(composer, overlay);
            // The node is created while inserting and reused otherwise; the setters below apply
            // measure policy, locals, key hash and modifier to it before main is composed inside.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(Canvas.NODE_FACTORY);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiDefaults.SET_LOCALS, composer, localMap);
            NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, modifier);
            // dirty >> 3 & 14 moves main's bits 16/32 down to 2/4, the slot of a first parameter;
            // e.g. dirty 32 gives 4.
            main.invoke(composer, dirty >> 3 & 14);
            // The first endGroup closes the node, the second the replace group opened above.
            composer.endGroup(true);
            composer.endGroup(false);
         } else if (hasHolder) {
            composer.startReplaceGroup(-1976997706);
            // The mask 126 keeps both parameters' change bits and drops bit 0.
            States.contentWithHolder(overlay, main, composer, dirty & 126);
            composer.endGroup(false);
         } else if (hasState) {
            composer.startReplaceGroup(-1976846922);
            LocalContents.contentWithState(overlay, main, composer, dirty & 126);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1976716505);
            composePreviewContent(overlay, main, composer, dirty & 126);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // A returned scope stores a ContentSetter that re-invokes this function with the same
      // overlay, main and changed.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentSetter(overlay, main, changed, (byte) 3);
      }
   }

   /**
    * Builds the 24 by 24 outlined keyboard vector once and caches it; later calls return that same
    * instance.
    */
   public static final ImageVector getKeyboardIcon() {
      ImageVector cached = cachedKeyboardIcon;
      if (cached != null) {
         return cached;
      }

      // Viewport and default size are both 24 units; every path coordinate below is in that space.
      ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      SolidBrush fill = new SolidBrush(Colors.BLACK);
      PathBuilder path = new PathBuilder((byte) 0);
      // The first subpath traces the inner rectangle 4..20 by 7..17, then the outer outline 2..22
      // by 5..19 with curved corners.
      path.moveTo(20.0F, 7.0F);
      path.verticalLineToRelative(10.0F);
      path.lineTo(4.0F, 17.0F);
      path.lineTo(4.0F, 7.0F);
      path.horizontalLineToRelative(16.0F);
      PathComponent step = new PathComponent(0.0F, -2.0F);
      ArrayList nodes = path.nodes;
      nodes.add(step);
      path.lineTo(4.0F, 5.0F);
      path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
      path.lineTo(2.0F, 17.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(16.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(22.0F, 7.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.close();
      // Each following subpath is a closed 2 by 2 key at x 5, 8, 11, 14 or 17 and y 8 or 11, plus
      // one 8 by 2 bar from x 8 to 16 at y 14.
      path.moveTo(11.0F, 8.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      path.moveTo(11.0F, 11.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      path.moveTo(8.0F, 8.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(8.0F, 10.0F);
      path.close();
      path.moveTo(8.0F, 11.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(8.0F, 13.0F);
      path.close();
      path.moveTo(5.0F, 11.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(5.0F, 13.0F);
      path.close();
      path.moveTo(5.0F, 8.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(5.0F, 10.0F);
      path.close();
      path.moveTo(8.0F, 14.0F);
      path.horizontalLineToRelative(8.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(8.0F, 16.0F);
      path.close();
      path.moveTo(14.0F, 11.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      path.moveTo(14.0F, 8.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      path.moveTo(17.0F, 11.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      path.moveTo(17.0F, 8.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.close();
      // All subpaths go in as a single path with the black solid fill.
      ImageVectorBuilder.addPath(builder, nodes, fill);
      cachedKeyboardIcon = builder.build();
      return cachedKeyboardIcon;
   }

   /**
    * Uses the stored default info when its name is not blank; otherwise returns new info named
    * from R.string.default_name that keeps the same public key.
    */
   public static DefaultInfo getDefaultInfo(Context context) {
      DefaultInfo userDefault = Storage.peers.defaultInfo;
      if (!TextHelpers.isBlank((String) userDefault.name)) {
         return userDefault;
      }

      byte[] rawKey = (byte[]) userDefault.publicKey;
      String defaultName = context.getString(R.string.default_name);
      return new DefaultInfo(Objects.requireNonNull(defaultName), rawKey);
   }

   /**
    * configure fills a fresh builder; its popUpTo route, when set, takes precedence over
    * popUpToId.
    */
   public static final NavOptions buildNavOptions(Callback configure) {
      NavOptionsBuilder builder = new NavOptionsBuilder();
      configure.invoke(builder);
      String popUpToRoute = builder.popUpToRoute;
      ValueHolder holder = builder.popUpTo;
      boolean saveState;
      int popUpToId;
      boolean inclusive;
      // holder.value is overwritten with the route or null, and the id is -1 with a route because
      // the route branch computes its own id.
      if (popUpToRoute != null) {
         inclusive = builder.inclusive;
         saveState = builder.saveState;
         holder.value = popUpToRoute;
         popUpToId = -1;
      } else {
         popUpToId = builder.popUpToId;
         inclusive = builder.inclusive;
         saveState = builder.saveState;
         holder.value = null;
      }

      String route = (String) holder.value;
      int first = holder.first;
      // The holder's first and second ints go to NavOptions unchanged in both branches.
      if (route != null) {
         int second = holder.second;
         // a route is identified by the hash of its deep link
         int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
         NavOptions options = new NavOptions(false, false, routeId, inclusive, saveState, first, second);
         options.route = route;
         return options;
      }

      int second = holder.second;
      return new NavOptions(false, false, popUpToId, inclusive, saveState, first, second);
   }

   /**
    * Yields the acknowledgement text, a space, then the encoded payload of the normalized default
    * name and public key; getDefaultInfo supplies the fallback name when none is stored.
    */
   public static String getAcknowledgementLine(Context context) {
      String line = context.getString(R.string.ack_line);
      DefaultInfo defaults = getDefaultInfo(context);
      byte[] publicKey = (byte[]) defaults.publicKey;
      String name = Names.normalize((String) defaults.name);
      return line + " " + encodeToText(new AckPayload(name, publicKey));
   }

   /**
    * Same layout as getAcknowledgementLine, with the invite text and an InvitePayload.
    */
   public static String getInviteLine(Context context) {
      String line = context.getString(R.string.invite_line);
      DefaultInfo defaults = getDefaultInfo(context);
      byte[] publicKey = (byte[]) defaults.publicKey;
      String name = Names.normalize((String) defaults.name);
      return line + " " + encodeToText(new InvitePayload(name, publicKey));
   }

   /**
    * Seals text for a contact with that peer's key and flag false, or for a group with the key
    * derived from its page and flag true, then encodes the bytes in the stored script.
    */
   public static String encodeMessage(String text, ChatTarget target, MessageKeys keys) {
      EncryptedPayload message;
      if (target instanceof ContactTarget) {
         byte[] key = Storage.peers.keyFor(((ContactTarget) target).entry);
         message = Sealing.seal(text, false, key, keys.id, keys.serverKey);
      } else {
         if (!(target instanceof GroupTarget)) {
            // Messages to everyone are rejected here and any other target type reaches
            // noWhenBranchMatched; both paths return null after reporting.
            if (target.equals(EveryoneTarget.INSTANCE)) {
               Preconditions.illegalState("public messages are sealed by PublicMessages");
               return null;
            }

            Preconditions.noWhenBranchMatched();
            return null;
         }

         StoredPage page = ((GroupTarget) target).page;
         message = Sealing.seal(text, true, Sealing.groupKey(page), keys.id, keys.serverKey);
      }

      // Unlike encodeToText, the stored script is used as is, including INVISIBLE.
      return Codec.encode(message.toBytes(), Storage.script());
   }

   public static RuntimeSnapshot getCurrentSnapshotPlaceholder() {
      return null;
   }

   /**
    * From SDK 29 TraceCompat answers directly; older levels look up Trace.isTagEnabled and
    * TRACE_TAG_APP by reflection once and reuse them.
    */
   public static final boolean isTraceEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return TraceCompat.isEnabled();
      }

      try {
         Method method = isTagEnabledMethod;
         if (method == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            method = Trace.class.getMethod("isTagEnabled", long.class);
            isTagEnabledMethod = method;
         }

         if (method == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         // An exception thrown inside isTagEnabled is rethrown by logReflectionError; lookup and
         // access failures are only logged and yield false.
         Object enabled = method.invoke(null, traceTagApp);
         return (Boolean) enabled;
      } catch (Exception e) {
         logReflectionError("isTagEnabled", e);
         return false;
      }
   }

   /**
    * Errors raised by the invoked method propagate: a RuntimeException cause is rethrown as is,
    * any other cause wrapped. Every other exception is logged at verbose level under the Trace tag
    * and the caller continues.
    */
   public static void logReflectionError(String methodName, Exception e) {
      if (e instanceof InvocationTargetException) {
         Throwable cause = ((InvocationTargetException) e).getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }

         throw new RuntimeException(cause);
      }

      Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
   }

   /**
    * Throws the job's cancellation exception when the context holds a job that is no longer
    * active; with no job it returns normally.
    */
   public static final void ensureActive(CoroutineContext context) {
      Job job = (Job) context.get(Constants.JOB_KEY);
      if (job != null && !job.isActive()) {
         throw job.getCancellationException();
      }
   }

   /**
    * A context without a job counts as active.
    */
   public static final boolean isActiveJob(CoroutineContext context) {
      Job job = (Job) context.get(Constants.JOB_KEY);
      if (job != null) {
         return job.isActive();
      }

      return true;
   }

   /**
    * Reports an illegal state naming the context when it has no job; otherwise returns the job.
    */
   public static final Job requireJob(CoroutineContext context) {
      Job job = (Job) context.get(Constants.JOB_KEY);
      if (job == null) {
         Preconditions.illegalStateWith(context, "Current context doesn't contain Job in it: ");
      }

      return job;
   }

   /**
    * With no frame clock in the context, the state error tells callers to supply one through
    * withContext.
    */
   public static final MonotonicFrameClock getFrameClock(CoroutineContext context) {
      MonotonicFrameClock clock = (MonotonicFrameClock) context.get(Constants.FRAME_CLOCK_KEY);
      if (clock != null) {
         return clock;
      }

      Preconditions.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
      return null;
   }

   /**
    * Animator jobs take the internal path with the handler itself; others get the handler wrapped
    * as a one-argument function, with its isImmediate value passed along.
    */
   public static final DisposableHandle invokeOnJobCompletion(Job job, boolean onCancelling, CompletionHandler handler) {
      if (job instanceof Animator) {
         return ((Animator) job).invokeOnCompletionInternal(onCancelling, handler);
      }

      return job.invokeOnCompletion(handler.isImmediate(), onCancelling, new FunctionReference(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 2));
   }

   /**
    * True only when the resource config's attribute set contains AttributeKeys.FLAG.
    */
   public static final boolean isFlagSet(Resource resource) {
      ResourceConfig config = resource.getConfig();
      AttributeKey key = AttributeKeys.FLAG;
      return config.attributes.contains(key);
   }

   /**
    * Non-finite values map to fixed strings; finite ones round to one decimal place, since
    * precision is at least 1, by scaling by 10, truncating and adding one when the dropped part is
    * at least 0.5. E.g. 2.345 gives 23.45, 23, then 2.3; 2.36 gives 23.6, 24, then 2.4.
    */
   public static final String formatFloat(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      }

      if (Float.isInfinite(value)) {
         if (value < 0.0F) {
            return "-Infinity";
         }

         return "Infinity";
      }

      byte decimalPlaces = 0;
      int precision = Math.max(1, decimalPlaces);
      float scale = (float) Math.pow(10.0, precision);
      float next = value * scale;
      int roundedInt = (int) next;
      float rounded = (next - roundedInt >= 0.5F ? roundedInt + 1 : roundedInt) / scale;
      if (precision > 0) {
         return String.valueOf(rounded);
      }

      return String.valueOf((int) rounded);
   }

   public static final void composeFunctionWithArgs(Frame frame, Object host, int index, Object key, Composer composer, int changed) {
      composer.startRestartGroup(1439843069);
      // Change bits per parameter: frame 2/4, host 16/32, index 128/256, key 1024/2048; 1171 masks
      // those unchanged bits plus bit 0, so the body is skipped only when all four are unchanged.
      int dirty = (composer.changed(frame) ? 4 : 2) | changed | (composer.changed(host) ? 32 : 16) | (composer.changedInt(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
      // host must be a KeyedStateHost; under key it composes a remembered FrameContentLambda built
      // from index, frame and key.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         ((KeyedStateHost) host).provide(key, ComposableLambdas.remember(980966366, new FrameContentLambda(index, frame, key), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      // A returned scope stores a FunctionSetter that re-invokes this function with the same four
      // arguments and changed.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new FunctionSetter(frame, host, index, key, changed);
      }
   }

   /**
    * Remembers a null-initialized state and a reader over it, provides the reader through
    * rememberUpdatedState as stateLocal and a remembered holder as holderLocal, then composes
    * PreviewContentLambda inside those locals.
    */
   public static final void composePreviewContent(Modifier overlay, Content main, Composer composer, int changed) {
      composer.startRestartGroup(790527681);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(overlay) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(main) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The two rememberedValue calls read consecutive slots, so the state is remembered before
         // its reader; EMPTY marks a slot being filled for the first time.
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerKt.EMPTY;
         if (remembered == empty) {
            RememberedState newState = new RememberedState(null, Constants.STATE_POLICY);
            composer.updateRememberedValue(newState);
            remembered = newState;
         }

         MutableState state = (MutableState) remembered;
         Object rememberedReader = composer.rememberedValue();
         if (rememberedReader == empty) {
            rememberedReader = new StateReader(state, (byte) 17);
            composer.updateRememberedValue(rememberedReader);
         }

         ProvidedValue[] values = new ProvidedValue[2];
         ActionCallback reader = (ActionCallback) rememberedReader;
         StateHolder holder = Holders.rememberHolder(Factories.HOLDER_FACTORY, composer, 6);
         State readerRef = States.rememberUpdatedState(reader, composer, 2);
         values[0] = CompositionLocalsKt.stateLocal.provides(readerRef);
         values[1] = CompositionLocalsKt.holderLocal.provides(holder);
         States.provideLocals(values, ComposableLambdas.remember(1070596993, new PreviewContentLambda(overlay, state, main, holder, reader, (byte) 3), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentSetter(overlay, main, changed, (byte) 4);
      }
   }

   /**
    * Matches the seven Unicode punctuation categories: connector, dash, open, close, initial
    * quote, final quote and other; symbols such as + or $ do not count.
    */
   public static boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      boolean result;
      if (type != Character.CONNECTOR_PUNCTUATION && type != Character.DASH_PUNCTUATION && type != Character.END_PUNCTUATION && type != Character.FINAL_QUOTE_PUNCTUATION && type != Character.INITIAL_QUOTE_PUNCTUATION && type != Character.OTHER_PUNCTUATION && type != Character.START_PUNCTUATION) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * The stored script is used unless it is INVISIBLE or null, in which case HAN is used, so these
    * lines are never encoded as INVISIBLE.
    */
   public static String encodeToText(EncryptedPayload message) {
      Script script = Storage.script();
      if (script == Script.INVISIBLE) {
         script = null;
      }

      Script chosen = script == null ? Script.HAN : script;
      return Codec.encode(message.toBytes(), chosen);
   }

   // Sums (run length - 2) over every run of five or more equal cells, by rows or by columns.
   public static int runLengthPenalty(ValueHolder matrix, boolean horizontal) {
      // width is matrix.first and height matrix.second; cells are indexed [row][column], so
      // horizontal scans walk rows. E.g. a row of 7 equal cells then a different one adds 5.
      int width = matrix.first;
      int height = matrix.second;
      int outer = horizontal ? height : width;
      int inner = horizontal ? width : height;
      byte[][] cells = (byte[][]) matrix.value;
      int penalty = 0;

      for (int i = 0; i < outer; i++) {
         // previous starts at -1 with run 0, so the first cell starts a run of 1 whatever its
         // value.
         byte previous = -1;
         int run = 0;
         for (int j = 0; j < inner; j++) {
            byte cell;
            if (horizontal) {
               cell = cells[i][j];
            } else {
               cell = cells[j][i];
            }

            if (cell == previous) {
               run++;
            } else {
               if (run >= 5) {
                  penalty += run - 2;
               }

               run = 1;
               previous = cell;
            }
         }

         // A run still open at the end of a line is scored here; runs never carry into the next
         // line.
         if (run >= 5) {
            penalty += run - 2;
         }
      }

      return penalty;
   }

   public static Snapshot getCurrentSnapshot() {
      return (Snapshot) Snapshots.currentSnapshot.get();
   }

   /**
    * If this thread owns a transparent or nested snapshot, its read observer is cleared in place
    * and the same snapshot returned; otherwise a transparent snapshot without observer is made
    * current and returned, and reuseSnapshot later restores and disposes it.
    */
   public static Snapshot detachSnapshot(Snapshot snapshot) {
      if (snapshot instanceof TransparentSnapshot) {
         TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
         if (transparent.threadId == SnapshotIdGen.currentId()) {
            transparent.readObserver = null;
            return snapshot;
         }
      }

      if (snapshot instanceof NestedSnapshot) {
         NestedSnapshot nested = (NestedSnapshot) snapshot;
         if (nested.threadId == SnapshotIdGen.currentId()) {
            nested.readObserver = null;
            return snapshot;
         }
      }

      Snapshot replacement = Snapshots.createTransparentSnapshot(snapshot, null, false);
      replacement.makeCurrent();
      return replacement;
   }

   /**
    * When snapshot and previous are the same object the observer is put back on it, and any other
    * snapshot type is reported as illegal. Otherwise snapshot becomes current again and only then
    * is previous disposed.
    */
   public static void reuseSnapshot(Snapshot snapshot, Snapshot previous, Callback observer) {
      if (snapshot == previous) {
         if (snapshot instanceof TransparentSnapshot) {
            ((TransparentSnapshot) snapshot).readObserver = observer;
         } else if (snapshot instanceof NestedSnapshot) {
            ((NestedSnapshot) snapshot).readObserver = observer;
         } else {
            Preconditions.illegalStateWith(snapshot, "Non-transparent snapshot was reused: ");
         }
      } else {
         Objects.requireNonNull(previous);
         Snapshot.restoreCurrent(snapshot);
         previous.dispose();
      }
   }

   /**
    * Runs the config calculation for the app use cases on a fresh adapter; the result is only
    * checked for null, so returning means success and an IllegalArgumentException from the
    * calculation surfaces as UseCaseException.
    */
   public static final void simulateAddUseCases(CameraConfig cameraConfig, SimulationRequest request, FeatureGroup featureGroup) throws UseCaseException {
      // Without a provider set beforehand the method reports an illegal state instead.
      Touch provider = cameraUseCaseAdapterProvider;
      if (provider != null) {
         String cameraId = cameraConfig.getCameraId();
         CameraInternal camera = ((CameraRepository) provider.cameraRepository).getCamera(cameraId);
         CameraIdentifier identifier = new CameraIdentifier(camera.getCameraInfo(), CompatibilityIds.DEFAULT);
         LayoutSettings settings = LayoutSettings.DEFAULT;
         CameraUseCaseAdapter adapter = new CameraUseCaseAdapter(camera, null, identifier, null, settings, settings, (CameraCoordinator) provider.cameraCoordinator, (ConfigFactory) provider.configFactory, (StreamSpecCalculator) provider.streamSpecCalculator);
         synchronized (adapter.lock) {
         }

         List effects = (List) request.effects;
         synchronized (adapter.lock) {
            adapter.effects = effects;
         }

         synchronized (adapter.lock) {
         }

         Range frameRateRange = (Range) request.frameRateRange;
         synchronized (adapter.lock) {
            adapter.frameRateRange = frameRateRange;
         }

         List appUseCases = (List) request.appUseCases;
         Logger.debug("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = " + appUseCases + ", featureGroup = " + featureGroup);
         CalculationResult result;
         synchronized (adapter.lock) {
            CameraHandle primary = adapter.camera;
            ExtendedConfig extendedConfig = adapter.extendedConfig;
            primary.setExtendedConfig(extendedConfig);
            CameraHandle secondary = adapter.secondaryCamera;
            if (secondary != null) {
               secondary.setExtendedConfig(extendedConfig);
            }

            // Existing and app use cases are merged in insertion order, each duplicate kept once.
            LinkedHashSet useCases = new LinkedHashSet<>(adapter.useCases);
            useCases.addAll(appUseCases);
            // applyFeatureGroup returns the configs it replaced; the finally restores them whether
            // the calculation succeeds or throws.
            HashMap previousConfigs = CameraUseCaseAdapter.applyFeatureGroup(useCases, featureGroup);
            try {
               result = adapter.calculateConfig(useCases, adapter.secondaryCamera != null);
            } catch (IllegalArgumentException e) {
               // Only IllegalArgumentException is converted; other exceptions propagate unchanged.
               throw new UseCaseException(e);
            } finally {
               CameraUseCaseAdapter.restoreFeatureGroup(previousConfigs);
            }
         }

         Objects.requireNonNull(result);
         return;
      }

      Preconditions.illegalState("mCameraUseCaseAdapterProvider must be initialized first!");
   }

   /**
    * Nulls slots from fromIndex up to but not including toIndex; an empty or reversed range does
    * nothing.
    */
   public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
      for (int index = fromIndex; index < toIndex; ++index) {
         array[index] = null;
      }
   }

   /**
    * Prints size elements starting at offset; an element that is the collection itself prints as
    * (this Collection), which avoids endless recursion. The capacity is only a starting guess of
    * three chars per element plus brackets.
    */
   public static final String collectionToString(Object[] array, int offset, int size, ArrayBackedCollection collection) {
      StringBuilder builder = new StringBuilder(size * 3 + 2);
      builder.append("[");

      for (int i = 0; i < size; ++i) {
         if (i > 0) {
            builder.append(", ");
         }

         Object element = array[offset + i];
         if (element == collection) {
            builder.append("(this Collection)");
         } else {
            builder.append(element);
         }
      }

      return builder.append("]").toString();
   }

   /**
    * Reports the whole field text from offset 0, with the selection taken from the packed range.
    */
   public static final ExtractedText toExtractedText(TextFieldValue value) {
      ExtractedText extracted = new ExtractedText();
      String text = value.annotatedString.text;
      extracted.text = text;
      extracted.startOffset = 0;
      extracted.partialEndOffset = text.length();
      // A partialStartOffset of -1 reports the whole text as replaced.
      extracted.partialStartOffset = -1;
      long selection = value.selection;
      extracted.selectionStart = TextRange.start(selection);
      extracted.selectionEnd = TextRange.end(selection);
      // Text without a newline is flagged single line; any newline leaves flags at 0.
      extracted.flags = !TextHelpers.contains(value.annotatedString.text, '\n') ? ExtractedText.FLAG_SINGLE_LINE : 0;
      return extracted;
   }

   /**
    * index is relative to the current frame: slot = top - base of the last frame + index, e.g. top
    * 10, base 4, index 2 writes slot 8. frameCount must be at least 1.
    */
   public static final void setStackValue(ValueStack stack, int index, Object value) {
      stack.values[stack.top - stack.frames[stack.frameCount - 1].base + index] = value;
   }

   /**
    * Same slot rule as setStackValue, with the offset computed once for both writes.
    */
   public static final void setTwoStackValues(ValueStack stack, int index1, Object value1, int index2, Object value2) {
      int offset = stack.top - stack.frames[stack.frameCount - 1].base;
      Object[] values = stack.values;
      values[index1 + offset] = value1;
      values[offset + index2] = value2;
   }

   /**
    * Keeps zero, one or many elements in one value: null for none, the element itself for one, an
    * ArrayList for more. A lone element that is itself an ArrayList is taken as the list and
    * appended to.
    */
   public static final Object appendToList(Object current, Object element) {
      if (current == null) {
         return element;
      } else if (current instanceof ArrayList) {
         ((ArrayList) current).add(element);
         return current;
      } else {
         ArrayList list = new ArrayList<>(4);
         list.add(current);
         list.add(element);
         return list;
      }
   }

   /**
    * start goes into the high 32 bits and end into the low 32, e.g. (3, 5) gives
    * 0x0000000300000005. Negative values are rejected through Preconditions.illegalArgument.
    */
   public static final long packTextRange(int start, int end) {
      if (start < 0 || end < 0) {
         Preconditions.illegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      return end & 4294967295L | (long) start << 32;
   }

   // The float's raw bits go into the high 32 bits, the two flags into the lowest bits.
   public static final long packFloatAndFlags(float floatValue, boolean boolValue1, boolean boolValue2) {
      // E.g. 1.0f with both flags gives 0x3F80000000000003; the first flag is bit 0, the second
      // bit 1.
      return ((boolValue1 ? 1L : 0L) | (boolValue2 ? 2L : 0L)) & 4294967295L | (long) Float.floatToRawIntBits(floatValue) << 32;
   }

   /**
    * Returns the last value of the progression from start toward upperLimit. For a positive step
    * it is the largest value at most upperLimit congruent to start mod step: start 0, upper 10,
    * step 3 gives 9. For a negative step it is the smallest value at least upperLimit congruent to
    * start mod -step: start 10, upper 0, step -3 gives 1. Empty progressions return upperLimit.
    */
   public static final int alignToStep(int start, int upperLimit, int step) {
      if (step > 0) {
         if (start < upperLimit) {
            int upperRem = upperLimit % step;
            // Remainders are shifted into 0..step-1 because Java's % keeps the sign of the
            // dividend.
            int upperMod = upperRem < 0 ? upperRem + step : upperRem;
            int startRem = start % step;
            int diff = (upperMod - (startRem < 0 ? startRem + step : startRem)) % step;
            return upperLimit - (diff < 0 ? diff + step : diff);
         }
      } else {
         if (step >= 0) {
            Preconditions.illegalArgument("Step is zero.");
            return 0;
         }

         if (start > upperLimit) {
            int size = -step;
            int startRem = start % size;
            int startMod = startRem < 0 ? startRem + size : startRem;
            int upperRem = upperLimit % size;
            int diff = (startMod - (upperRem < 0 ? upperRem + size : upperRem)) % size;
            return (diff < 0 ? diff + size : diff) + upperLimit;
         }
      }

      return upperLimit;
   }

   /**
    * Providers that own a scope return it; all others get EmptyScope.INSTANCE.
    */
   public static final ScopeResolved resolveScope(ScopeProvider provider) {
      if (provider instanceof ScopeOwner) {
         return ((ScopeOwner) provider).getScope();
      }

      return EmptyScope.INSTANCE;
   }

   /**
    * Measures one line's children from startIndex to endIndex: unweighted ones first, then the
    * space left is shared by weight, then positions are arranged and children placed. placeables
    * is filled in place, and entries already set are reused rather than measured again.
    */
   public static final MeasureResult measureWeightedChildren(MeasureScope scope, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, Arrangement arrangement, List measurables, Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
      long spacingLong = spacing;
      int count = endIndex - startIndex;
      int[] childSizes = new int[count];
      int crossAxisSpace = 0;
      int weightChildrenCount = 0;
      int fixedSpace = 0;
      int lastSpacing = 0;
      float totalWeight = 0.0F;

      for (int index = startIndex; index < endIndex; index++) {
         Child child = (Child) measurables.get(index);
         float weight = Weights.weightOf(Weights.parentData(child));
         if (weight > 0.0F) {
            totalWeight += weight;
            weightChildrenCount++;
         } else {
            // remaining is the main-axis space not yet taken; an unbounded max stays unbounded for
            // the child.
            int remaining = mainAxisMax - fixedSpace;
            Placeable placeable = placeables[index];
            if (placeable == null) {
               int maxMainAxis;
               if (mainAxisMax == Integer.MAX_VALUE) {
                  maxMainAxis = Integer.MAX_VALUE;
               } else {
                  maxMainAxis = remaining < 0 ? 0 : remaining;
               }

               placeable = child.measure(scope.createConstraints(0, maxMainAxis, crossAxisMax, false));
            }

            int mainSize = scope.mainAxisSize(placeable);
            int crossSize = scope.crossAxisSize(placeable);
            childSizes[index - startIndex] = mainSize;
            int spaceLeft = remaining - mainSize;
            if (spaceLeft < 0) {
               spaceLeft = 0;
            }

            // The gap after a child is capped by the space left, so a full line adds no gap; the
            // last gap is removed below when no weighted child exists.
            lastSpacing = Math.min(spacing, spaceLeft);
            fixedSpace += mainSize + lastSpacing;
            crossAxisSpace = Math.max(crossAxisSpace, crossSize);
            placeables[index] = placeable;
         }
      }

      int weightedSpace;
      if (weightChildrenCount == 0) {
         fixedSpace -= lastSpacing;
         weightedSpace = 0;
      } else {
         // Only gaps between weighted children are reserved, since fixedSpace already holds the
         // gaps after unweighted ones; with an unbounded max the min main size is the target.
         long totalSpacing = (weightChildrenCount - 1) * spacingLong;
         long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
         if (remainingToTarget < 0L) {
            remainingToTarget = 0L;
         }

         // After this loop remainingToTarget holds the rounding remainder: e.g. 10 pixels over
         // weights 1, 1, 1 gives a unit of 3.33, three shares of 3 and a remainder of 1.
         float weightUnitSpace = remainingToTarget / totalWeight;
         for (int index = startIndex; index < endIndex; index++) {
            remainingToTarget -= (long) Math.round(Weights.weightOf(Weights.parentData((Child) measurables.get(index))) * weightUnitSpace);
         }

         int weightedChildrenSize = 0;
         for (int index = startIndex; index < endIndex; index++) {
            if (placeables[index] == null) {
               Child child = (Child) measurables.get(index);
               Constraint parentData = Weights.parentData(child);
               float weight = Weights.weightOf(parentData);
               if (!(weight > 0.0F)) {
                  Preconditions.illegalArgument("All weights <= 0 should have placeables");
               }

               // the rounding remainder is spread one pixel at a time over the weighted children
               int remainderUnit = Long.signum(remainingToTarget);
               // With that remainder of 1, the first weighted child gets 3 + 1 = 4, the remainder
               // drops to 0 and the others get 3.
               int weightedSize = Math.round(weight * weightUnitSpace) + remainderUnit;
               remainingToTarget -= (long) remainderUnit;
               int childMainAxisSize = Math.max(0, weightedSize);
               // A filling child, or one without parent data, gets its share as both min and max;
               // otherwise min is 0 so it may come out smaller.
               Placeable placeable = child.measure(scope.createConstraints((parentData != null ? parentData.fill : true) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, childMainAxisSize, crossAxisMax, true));
               int mainSize = scope.mainAxisSize(placeable);
               int crossSize = scope.crossAxisSize(placeable);
               childSizes[index - startIndex] = mainSize;
               weightedChildrenSize += mainSize;
               crossAxisSpace = Math.max(crossAxisSpace, crossSize);
               placeables[index] = placeable;
            }
         }

         // The weighted space is raised to at least 0, then cut to the space unweighted children
         // left.
         weightedSpace = (int) (weightedChildrenSize + totalSpacing);
         int available = mainAxisMax - fixedSpace;
         if (weightedSpace < 0) {
            weightedSpace = 0;
         }

         if (weightedSpace > available) {
            weightedSpace = available;
         }
      }

      int mainAxisLayoutSize = weightedSpace + fixedSpace;
      // The line is at least mainAxisMin long and at least crossAxisMin thick, with negatives
      // raised to 0.
      int mainAxisTotal = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
      int crossAxisTotal = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
      int[] mainAxisPositions = new int[count];
      scope.arrange(mainAxisTotal, childSizes, mainAxisPositions, arrangement);
      return scope.placeHelper(placeables, arrangement, mainAxisPositions, mainAxisTotal, crossAxisTotal, crossAxisOffset, currentLineIndex, startIndex, endIndex);
   }
}
