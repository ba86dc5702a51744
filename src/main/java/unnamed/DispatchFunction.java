/*
 * Packs many small callbacks into one Callback type. The constructor fixes a kind byte and two
 * captured values, and invoke picks one body by kind. That body casts first, second and the invoke
 * argument to the types it expects, so an instance built with mismatched values fails with
 * ClassCastException at the first cast. The bodies remove registrations, draw with brushes and
 * styles, forward completion outcomes, save renamed or newly created records, fill in navigation
 * options and move a lifecycle observer between sources. Most bodies return Unit.INSTANCE, and
 * several return a cleanup, action or result object built from the same captures.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements Callback {
    /**
     * Values 0 to 28 each have their own case. Any other value, including negative bytes, runs the
     * default body, which draws the progress circles.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order puts kind last, unlike the field order. Callers must pass the two
     * captures first.
     */
    public DispatchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind selects one lambda body working on first, second and the argument.
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Stays null unless case 23 finishes normally. The two paths in case 23 that call
        // Preconditions.illegalState return this null if that call returns.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                HandleRegistry registry = (HandleRegistry) firstValue;
                RegisteredHandle handle = (RegisteredHandle) secondValue;
                registry.remove(handle);
                return unit;
            }
            case 1: {
                Owner owner = (Owner) firstValue;
                Anchor anchor = (Anchor) secondValue;
                // Wraps the anchor in an AnchorAction with mode byte 1 and pairs it with the
                // owner. Nothing runs until the returned OwnedAction is used.
                AnchorAction action = new AnchorAction(anchor, (byte) 1);
                return new OwnedAction(owner, action);
            }
            case 2: {
                CompositionSource compositionSource = (CompositionSource) firstValue;
                ControllerChannelProvider controllerChannelProvider = (ControllerChannelProvider) secondValue;
                // The provider is set before updatePosition, so the update reads positions through
                // the new provider.
                compositionSource.setPositionProvider(controllerChannelProvider);
                compositionSource.updatePosition();
                return new Result((byte) 0);
            }
            case 3: {
                ValueReceiver receiver = (ValueReceiver) firstValue;
                Measure base = (Measure) secondValue;
                // The argument must be a Measure. It is combined with the captured base, and the
                // combined value goes to the receiver.
                receiver.accept(((Measure) arg).combine(base));
                return unit;
            }
            case 4: {
                JobHolder jobHolder = (JobHolder) firstValue;
                ContinuationHolder continuationHolder = (ContinuationHolder) secondValue;
                Job job = jobHolder.job;
                if (job != null) {
                    // Cancels the job and then clears the field, and clears the continuation after
                    // resuming it with Unit. A second invoke therefore finds both null and does
                    // nothing.
                    job.cancel();
                }
                jobHolder.job = null;
                Continuation continuation = continuationHolder.continuation;
                if (continuation != null) {
                    continuation.resumeWith(unit);
                }
                continuationHolder.continuation = null;
                return unit;
            }
            case 5: {
                DrawStyle drawStyle = (DrawStyle) firstValue;
                StyledNode styledNode = (StyledNode) secondValue;
                Position.drawWith((Position) arg, drawStyle, styledNode.value);
                return unit;
            }
            case 6: {
                Outline outline = (Outline) firstValue;
                Brush brush = (Brush) secondValue;
                Source source = (Source) arg;
                // The content is drawn first, so the outline paints over it.
                source.drawContent();
                Position.drawOutline(source, outline, brush, 0.0F, null, 60);
                return unit;
            }
            case 7: {
                Shape shape = (Shape) firstValue;
                Brush brush = (Brush) secondValue;
                Source source = (Source) arg;
                source.drawContent();
                // Same as kind 6, except that the outline is read from the shape at call time.
                Position.drawOutline(source, shape.outline, brush, 0.0F, null, 60);
                return unit;
            }
            case 8: {
                TransportFactory transportFactory = (TransportFactory) firstValue;
                TransportCallback callback = (TransportCallback) secondValue;
                transportFactory.transports.unregister(callback);
                return unit;
            }
            case 9: {
                FileEntry entry = (FileEntry) firstValue;
                MutableState visibility = (MutableState) secondValue;
                String name = (String) arg;
                Objects.requireNonNull(name);
                Role role = Role.INSTANCE;
                // The new path is derived from the entry's current path and the typed name.
                // Content, modified time and mark are copied unchanged into the replacement.
                String newPath = Role.siblingPath(name, entry.path());
                FileEntry renamed = new FileEntry(newPath, entry.content, entry.modified, entry.marked);
                role.submit(new ReplaceEntryTask(entry, renamed, (byte) 1));
                // The replacement task is submitted before the visibility state is set to false.
                visibility.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                HighlightState highlightState = (HighlightState) firstValue;
                Brush brush = (Brush) secondValue;
                Source source = (Source) arg;
                source.drawContent();
                // The highlight rectangle is drawn over the content only while either the pressed
                // or the hovered state is true.
                if ((Boolean) highlightState.pressed.getValue() || (Boolean) highlightState.hovered.getValue()) {
                    Position.drawRect(source, brush, 0L, 0L, 0.0F, null, 126);
                }
                return unit;
            }
            case 11: {
                DeferredValue deferred = (DeferredValue) firstValue;
                CompletableValue completable = (CompletableValue) secondValue;
                Throwable error = (Throwable) arg;
                Objects.requireNonNull(deferred);
                Objects.requireNonNull(completable);
                // Mirrors how the deferred value ended. A CancellationException cancels the
                // completable, any other throwable completes it exceptionally, and a null
                // throwable completes it with the deferred's completed value.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completable.cancel((CancellationException) error);
                    } else {
                        completable.completeExceptionally(error);
                    }
                } else {
                    completable.complete(deferred.getCompleted());
                }
                return unit;
            }
            case 12: {
                ResultCallback resultCallback = (ResultCallback) firstValue;
                CompletableValue completable = (CompletableValue) secondValue;
                Throwable error = (Throwable) arg;
                // Uses the same three-way split as kind 11 but reports to the callback. On success
                // the value is read from the captured completable, not from the argument.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        resultCallback.onCancelled();
                    } else {
                        resultCallback.onFailure(error);
                    }
                } else {
                    resultCallback.onSuccess(completable.getCompleted());
                }
                return unit;
            }
            case 13: {
                ObserverHost observerHost = (ObserverHost) firstValue;
                HostObserver observer = (HostObserver) secondValue;
                observerHost.observers.remove(observer);
                return unit;
            }
            case 14: {
                HandleRegistry registry = (HandleRegistry) firstValue;
                PendingHandle handle = (PendingHandle) secondValue;
                registry.remove(handle);
                return unit;
            }
            case 15: {
                PathSet pathSet = (PathSet) firstValue;
                FileEntry entry = (FileEntry) secondValue;
                // The Boolean argument decides membership: true adds the entry's path and false
                // removes it.
                if ((Boolean) arg) {
                    pathSet.add(entry.path());
                } else {
                    pathSet.remove(entry.path());
                }
                return unit;
            }
            case 16: {
                StoredPage group = (StoredPage) firstValue;
                MutableState visibility = (MutableState) secondValue;
                String name = (String) arg;
                Objects.requireNonNull(name);
                // Keeps id, secret and creation time, so only the name changes in the saved
                // record.
                StoredPage renamed = new StoredPage(group.id, name, group.secret, group.createdAt);
                Role.INSTANCE.submit(new SaveKeyTask(renamed, (byte) 0));
                visibility.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                CallbackHost callbackHost = (CallbackHost) firstValue;
                PendingRunnable pendingRunnable = (PendingRunnable) secondValue;
                callbackHost.handler.removeCallbacks(pendingRunnable);
                return unit;
            }
            case 18: {
                Callback callback = (Callback) firstValue;
                MutableState visibility = (MutableState) secondValue;
                String name = (String) arg;
                Objects.requireNonNull(name);
                // Hides first, then builds a new record. The id is 8 random bytes hex-encoded,
                // which gives 16 characters, and the secret is 32 random bytes. The record is
                // submitted for saving before the callback receives it.
                visibility.setValue(Boolean.FALSE);
                long currentTimeMillis = System.currentTimeMillis();
                String id = Hex.encode(Crypto.randomBytes(8));
                byte[] secret = Crypto.randomBytes(32);
                StoredPage group = new StoredPage(id, name, secret, currentTimeMillis);
                Role.INSTANCE.submit(new SaveKeyTask(group, (byte) 0));
                callback.invoke(group);
                return unit;
            }
            case 19: {
                Registration registration = (Registration) firstValue;
                Registrant registrant = (Registrant) secondValue;
                registration.registry.register(registrant);
                // Registers before setting the flag to true, and returns an EffectCleanup holding
                // the same pair with mode byte 2.
                registration.registered.setValue(Boolean.TRUE);
                return new EffectCleanup(registration, registrant, (byte) 1);
            }
            case 20: {
                StateHolder stateHolder = (StateHolder) firstValue;
                stateHolder.keys.add(secondValue);
                // The key is added at invoke time, and the returned EffectCleanup with mode byte 2
                // holds the same holder and key.
                return new EffectCleanup(stateHolder, secondValue, (byte) 2);
            }
            case 21: {
                StateRegistry registry = (StateRegistry) firstValue;
                SaveRule rule = (SaveRule) secondValue;
                Map map = (Map) arg;
                return new StateHolder(registry, map, rule);
            }
            case 22: {
                EventQueue eventQueue = (EventQueue) firstValue;
                EventSource eventSource = (EventSource) secondValue;
                // Queues the captured source together with the argument as one PendingEvent.
                eventQueue.pending.add(new PendingEvent(eventSource, arg));
                return unit;
            }
            case 23: {
                Destination destination = (Destination) firstValue;
                NavigationState state = ((Navigation) secondValue).state;
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                Objects.requireNonNull(options);
                ValueHolder popTarget = options.popUpTo;
                // Resets the pop-up target pair to zero on every call. A destination that is not a
                // graph keeps this reset state and returns Unit.
                popTarget.first = 0;
                popTarget.second = 0;
                if (destination instanceof DestinationGraph) {
                    // Walks the destination's hierarchy and stops at the first ancestor equal to
                    // the current destination's parent. A match leaves popUpToId unchanged.
                    Iterator iterator = Hierarchy.of(destination).iterator();
                    Destination ancestor;
                    Destination current;
                    do {
                        if (!iterator.hasNext()) {
                            DestinationGraph graph = state.graph;
                            if (graph != null) {
                                // With no matching ancestor, the last element of the sequence
                                // generated from the graph becomes the pop target, non-inclusive
                                // and with state saved. A missing graph or an empty sequence
                                // reaches illegalState instead.
                                Iterator chain = SequenceFactory.generate(graph, new StepFunction((byte) 18)).iterator();
                                if (chain.hasNext()) {
                                    Object last = chain.next();
                                    while (chain.hasNext()) {
                                        last = chain.next();
                                    }
                                    options.popUpToId = ((Destination) last).info.id;
                                    options.inclusive = false;
                                    options.saveState = true;
                                    break;
                                }
                                Preconditions.illegalState("Sequence is empty.");
                                return result;
                            }
                            Preconditions.illegalState("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        ancestor = (Destination) iterator.next();
                        // The current destination is read again on every step. When it is null,
                        // the ancestor is compared with null.
                        current = state.currentDestination();
                    } while (!TargetUtilsKt.safeEquals(ancestor, current != null ? current.parent : null));
                }
                result = unit;
                return result;
            }
            case 24: {
                InteropHost interopHost = (InteropHost) firstValue;
                HostedView hostedView = (HostedView) secondValue;
                InteropHost.attach(interopHost, hostedView);
                // Attaches the hosted view immediately and returns a DetachAction with mode byte
                // 10 for the same view.
                return new DetachAction(hostedView, (byte) 10);
            }
            case 25: {
                State state = (State) firstValue;
                ValueObserver valueObserver = (ValueObserver) secondValue;
                // Does no work at invoke time apart from creating the EffectCleanup with mode byte
                // 3.
                return new EffectCleanup(state, valueObserver, (byte) 3);
            }
            case 26: {
                Navigation navigation = (Navigation) firstValue;
                LifecycleSource lifecycleSource = (LifecycleSource) secondValue;
                Objects.requireNonNull(navigation);
                Objects.requireNonNull(lifecycleSource);
                NavigationState state = navigation.state;
                StateObserver observer = state.lifecycleObserver;
                // Moves the observer only when the lifecycle source changes. The observer is
                // removed from the previous source's lifecycle, if there is one, and then added to
                // the new one, so repeated calls with the same source leave registration
                // unchanged.
                if (!lifecycleSource.equals(state.lifecycleSource)) {
                    LifecycleSource previous = state.lifecycleSource;
                    if (previous != null) {
                        LifecycleTracker tracker = previous.getLifecycle();
                        if (tracker != null) {
                            tracker.removeObserver(observer);
                        }
                    }
                    state.lifecycleSource = lifecycleSource;
                    lifecycleSource.getLifecycle().addObserver(observer);
                }
                return new Result((byte) 2);
            }
            case 27: {
                RectSpec rectSpec = (RectSpec) firstValue;
                DrawStyle drawStyle = (DrawStyle) secondValue;
                Position drawTarget = (Position) arg;
                boolean rounded = rectSpec.rounded;
                float width = rectSpec.width;
                if (rounded) {
                    // Width and height are converted to pixels. The rounded flag chooses
                    // drawRounded, and otherwise drawSized is called with 0.
                    Position.drawRounded(drawTarget, drawStyle, drawTarget.toPx(width), drawTarget.toPx(rectSpec.height));
                } else {
                    drawTarget.drawSized(drawStyle, drawTarget.toPx(width), drawTarget.toPx(rectSpec.height), 0.0F);
                }
                return unit;
            }
            case 28: {
                InteropHost interopHost = (InteropHost) firstValue;
                TouchHandler touchHandler = (TouchHandler) secondValue;
                MotionEvent motionEvent = (MotionEvent) arg;
                // A masked action of 0 is ACTION_DOWN. The handler's Boolean result on that event
                // sets dispatchState for the gesture. Later events still reach the handler, but
                // their results are ignored.
                if (motionEvent.getActionMasked() == 0) {
                    interopHost.dispatchState = ((Boolean) ((Callback) touchHandler.callback()).invoke(motionEvent)).booleanValue() ? ApplicationEnv.Dispatching : ApplicationEnv.NotDispatching;
                } else {
                    ((Callback) touchHandler.callback()).invoke(motionEvent);
                }
                return unit;
            }
            default: {
                State colorState = (State) firstValue;
                State progressState = (State) secondValue;
                Position position = (Position) arg;
                // Stroke width is 2 units converted to pixels; radii are reduced by half of it so
                // the stroke stays inside the track. With strokeWidth = 4 px and a 20 px track
                // radius, the circle is drawn at 18.
                float strokeWidth = position.toPx(2.0F);
                long trackColor = ((Color) colorState.getValue()).value;
                float radius = position.toPx(Dimensions.trackSize / 2.0F);
                float halfStroke = strokeWidth / 2.0F;
                Position.drawCircle(position, trackColor, radius - halfStroke, 0L, new Stroke(strokeWidth, 0.0F, 0, 0, 30), 108);
                // The progress circle is drawn only for a progress above 0 dp. Its radius is the
                // progress in pixels minus half the stroke, so 10 px of progress with a 4 px
                // stroke gives a radius of 8.
                if (Dp.compare(((Dp) progressState.getValue()).value, 0.0F) > 0) {
                    Position.drawCircle(position, ((Color) colorState.getValue()).value, position.toPx(((Dp) progressState.getValue()).value) - halfStroke, 0L, Effect.INSTANCE, 108);
                }
                return unit;
            }
        }
    }
}
