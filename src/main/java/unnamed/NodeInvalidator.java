/*
 * Computes bit sets of node kinds and invalidates nodes bit by bit. getNodeKindFlags derives a
 * node's kind set from the interfaces it implements and caches the result per class.
 * getAggregateNodeKind unions that set across delegate chains. invalidateTree spreads a mask over
 * a delegating node and its delegates, and invalidateNode applies the layout, draw, semantics,
 * parent-data, focus and reset effect for each set bit. autoInvalidateNode uses phase 0 with every
 * bit set, while phases 1 and 2 raise or lower the position-callback count.
 */
package unnamed;

public abstract class NodeInvalidator {
    public static final ClassIntMap nodeKindCache;

    /**
     * Unions the node's own selfKindSet with each delegate's aggregate, recursing into nested
     * delegating nodes. For example, a selfKindSet of 0x4 with delegates of 0x3 and 0x8 gives 0xF.
     */
    public static final int getAggregateNodeKind(Node node) {
        if (node instanceof DelegatingNode) {
            int kindSet = ((DelegatingNode) node).selfKindSet;
            for (Node delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                kindSet |= NodeInvalidator.getAggregateNodeKind(delegate);
            }
            return kindSet;
        }
        return NodeInvalidator.getNodeKindFlags(node);
    }

    /**
     * Bits the delegating node claims in selfKindSet are handled on that node and then cleared
     * from the mask. Its delegates only see the remaining bits: with selfKindSet 0x6 and mask -1,
     * the node gets 0x6 and each delegate gets ~0x6. Every sibling delegate receives the same
     * reduced mask.
     */
    public static final void invalidateTree(Node node, int mask, int phase) {
        if (node instanceof DelegatingNode) {
            int selfKindSet = ((DelegatingNode) node).selfKindSet;
            NodeInvalidator.invalidateNode(node, selfKindSet & mask, phase);
            mask &= ~selfKindSet;
            Node delegate = ((DelegatingNode) node).delegate;
            while (delegate != null) {
                NodeInvalidator.invalidateTree(delegate, mask, phase);
                delegate = delegate.child;
            }
        } else {
            // A leaf only acts on bits that are both requested and present in its own kindSet.
            NodeInvalidator.invalidateNode(node, mask & node.kindSet, phase);
        }
    }

    // phase 1 registers a positioning callback, phase 2 removes it
    public static final void invalidateNode(Node node, int mask, int phase) {
        // In phases 1 and 2, nodes that decline auto invalidation are skipped. Phase 0 always goes
        // on.
        if (phase != 0 && !node.shouldAutoInvalidate()) {
            return;
        }
        if ((mask & 0x2) != 0x0 && node instanceof LayoutModifierNode) {
            LayoutInvalidation.invalidateMeasurement((LayoutModifierNode) node);
            // Phase 2 also invalidates the layer of the node's coordinator, after the measurement.
            if (phase == 2) {
                TargetUtilsKt.requireCoordinator(node, 2).invalidateLayer();
            }
        }
        // The 0x80 and 0x400000 bits, the pair hasInvalidationFlags tests, are ignored in phase 2.
        if ((mask & 0x80) != 0x0 && phase != 2) {
            TargetUtilsKt.requireLayoutNode(node).invalidateMeasurements();
        }
        if ((0x400000 & mask) != 0x0 && phase != 2) {
            TargetUtilsKt.requireLayoutNode(node).invalidatePlacement(false);
        }
        if ((mask & 0x100) != 0x0 && node instanceof GlobalPositionAwareNode) {
            // The position-callback count rises by one in phase 1, falls by one in phase 2 and
            // stays unchanged in phase 0.
            if (phase != 1) {
                if (phase == 2) {
                    final Canvas layoutNode = TargetUtilsKt.requireLayoutNode(node);
                    layoutNode.setPositionCallbackCount(layoutNode.positionCallbackCount - 1);
                }
            }
            else {
                final Canvas layoutNode = TargetUtilsKt.requireLayoutNode(node);
                layoutNode.setPositionCallbackCount(layoutNode.positionCallbackCount + 1);
            }
            if (phase != 2) {
                final Canvas layoutNode = TargetUtilsKt.requireLayoutNode(node);
                // Queues only when callbacks are registered, no measure or place pass is running
                // and the node is not already queued.
                if (layoutNode.positionCallbackCount != 0 && !layoutNode.isMeasuring() && !layoutNode.isPlacing()
                        && !layoutNode.positionCallbackQueued) {
                    final AndroidOwnerView owner = (AndroidOwnerView) LayoutOwners.ownerOf(layoutNode);
                    final PositionedDispatcher dispatcher = owner.layoutScheduler.positionedDispatcher;
                    // Only a positive count adds the node to the pending list, but any non-zero
                    // count schedules measure and layout.
                    if (layoutNode.positionCallbackCount > 0) {
                        ((ObjectVector) dispatcher.pending).add(layoutNode);
                        // Setting positionCallbackQueued keeps later calls from adding the same
                        // node again before it is dispatched.
                        layoutNode.positionCallbackQueued = true;
                    }
                    owner.scheduleMeasureAndLayout(null);
                }
            }
        }
        if ((mask & 0x4) != 0x0 && node instanceof DrawModifierNode) {
            DrawInvalidation.invalidateDraw((DrawModifierNode) node);
        }
        if ((mask & 0x8) != 0x0 && node instanceof SemanticsModifierNode) {
            // Semantics changes only mark the layout node; nothing is recomputed here.
            TargetUtilsKt.requireLayoutNode(node).semanticsInvalidated = true;
        }
        if ((mask & 0x40) != 0x0 && node instanceof ParentDataModifierNode) {
            final ParentDataModifierNode parentDataNode = (ParentDataModifierNode) node;
            final LayoutDelegate layoutDelegate = TargetUtilsKt.requireLayoutNode(parentDataNode).layoutDelegate;
            // The lookahead delegate is marked dirty as well when it exists, so both passes
            // re-read parent data.
            layoutDelegate.measureDelegate.parentDataDirty = true;
            final LookaheadDelegate lookahead = layoutDelegate.lookaheadDelegate;
            if (lookahead != null) {
                lookahead.parentDataDirty = true;
            }
        }
        if ((mask & 0x800) != 0x0 && node instanceof FocusPropertiesNode) {
            final FocusPropertiesNode propertiesNode = (FocusPropertiesNode) node;
            // lastValue is cleared before the apply call, so a non-null value afterwards comes
            // from this node's properties.
            FocusPropertyProbe.lastValue = null;
            propertiesNode.applyFocusProperties(FocusPropertyProbe.SCOPE);
            if (FocusPropertyProbe.lastValue != null) {
                final Node root = (Node) propertiesNode;
                if (!root.node.isAttached) {
                    Preconditions.illegalState("visitChildren called on an unattached node");
                }
                // walk the subtree and re-invalidate every focus target below this node
                final ObjectVector branches = new ObjectVector(new Node[16]);
                // The walk starts from the first node in the child chain of root.node. The
                // children of self are pushed only when that chain is empty.
                final Node self = root.node;
                final Node firstChild = self.child;
                if (firstChild == null) {
                    TargetUtilsKt.addChildren(branches, self);
                } else {
                    branches.add(firstChild);
                }
                // branches works as a stack: each round pops its last entry, so the traversal is
                // depth first.
                while (true) {
                    int size = branches.size;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    Node branch = (Node) branches.removeAt(size);
                    if ((branch.aggregateChildKindSet & 0x400) == 0) {
                        TargetUtilsKt.addChildren(branches, branch);
                        continue;
                    }
                    // Descends the child chain to the first node carrying the focus-target bit
                    // 0x400. It processes that node, then breaks, so later nodes in the chain are
                    // not visited from here.
                    for (; branch != null; branch = branch.child) {
                        if ((branch.kindSet & 0x400) != 0) {
                            ObjectVector pending = null;
                            while (branch != null) {
                                if (branch instanceof FocusTargetNode) {
                                    final FocusTargetNode target = (FocusTargetNode) branch;
                                    final FocusInvalidationManager manager = ((FocusOwnerImpl) ((AndroidOwnerView) TargetUtilsKt
                                            .requireOwner(target)).getFocusOwner()).invalidationManager;
                                    // The node is newly added to the set only once, so a node
                                    // already pending does not schedule a second invalidation.
                                    if (manager.focusTargetNodes.add(target)) {
                                        manager.scheduleInvalidation();
                                    }
                                } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                    Node delegate = ((DelegatingNode) branch).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                branch = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ObjectVector(new Node[16]);
                                                }
                                                if (branch != null) {
                                                    pending.add(branch);
                                                    branch = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // With zero or several matching delegates, the next node comes
                                // from pending. The inner loop ends when no node is left.
                                branch = TargetUtilsKt.popOrNull(pending);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if ((mask & 0x1000) != 0x0 && node instanceof FocusEventNode) {
            final FocusEventNode eventNode = (FocusEventNode) node;
            final FocusInvalidationManager manager = ((FocusOwnerImpl) ((AndroidOwnerView) TargetUtilsKt
                    .requireOwner(eventNode)).getFocusOwner()).invalidationManager;
            // As with focus targets, only a newly added event node schedules an invalidation.
            if (manager.focusEventNodes.add(eventNode)) {
                manager.scheduleInvalidation();
            }
        }
        // Resets run only in phase 2.
        if ((0x200000 & mask) != 0x0 && node instanceof ResettableNode && phase == 2) {
            ((ResettableNode) node).reset();
        }
    }

    public static final void autoInvalidateNode(final Node node) {
        if (!node.isAttached) {
            Preconditions.illegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        // A mask of -1 requests every kind bit. Phase 0 skips the shouldAutoInvalidate check and
        // leaves the position count unchanged.
        invalidateTree(node, -1, 0);
    }

    static {
        final ClassIntMap emptyCache = ClassIntMaps.EMPTY;
        // The cache starts empty and is filled lazily by getNodeKindFlags, one entry per node
        // class.
        nodeKindCache = new ClassIntMap();
    }

    public static final int calculateNodeKindFlags(final ModifierElement element) {
        int flags;
        // Every element gets bit 0x1, and a layout element also gets 0x2. A layout element that is
        // also a draw element gives 3 | 4 = 7.
        if (element instanceof LayoutElement) {
            flags = 3;
        }
        else {
            flags = 1;
        }
        if (element instanceof DrawElement) {
            flags |= 4;
        }
        if (element instanceof SemanticsElement) {
            flags |= 8;
        }
        if (element instanceof Pointer) {
            flags |= 16;
        }
        if (element instanceof LocalsElement) {
            flags |= 32;
        }
        if (element instanceof ParentDataElement) {
            flags |= 64;
        }
        if (element instanceof Traversable) {
            // Traversable adds 0x80000 on top of the other bits found so far.
            return 524288 | flags;
        }
        return flags;
    }

    // kind flags are cached per node class
    public static final int getNodeKindFlags(final Node node) {

        int flags = node.kindSet;
        // Every computed set includes bit 0x1, so a kindSet of 0 can only mean it has not been
        // filled in yet.
        if (flags != 0) {
            return flags;
        }
        final Class<?> nodeClass = node.getClass();
        final ClassIntMap nodeKindCache = NodeInvalidator.nodeKindCache;
        final int index = nodeKindCache.indexOf(nodeClass);
        // The cache is keyed by class, so every instance of a class shares the first result
        // computed for it.
        if (index >= 0) {
            return nodeKindCache.values[index];
        }
        if (node instanceof LayoutModifierNode) {
            flags = 3;
        }
        else {
            flags = 1;
        }
        if (node instanceof DrawModifierNode) {
            flags |= 4;
        }
        if (node instanceof SemanticsModifierNode) {
            flags |= 8;
        }
        if (node instanceof PointerInputNode) {
            flags |= 16;
        }
        if (node instanceof LocalsConsumerNode) {
            flags |= 32;
        }
        if (node instanceof ParentDataModifierNode) {
            flags |= 64;
        }
        if (node instanceof PlacementAwareNode) {
            // A placement-aware node gets both 0x80 and 0x400000. Because of the else-if, the
            // layout-aware check is skipped for it, since 0x80 is already set.
            flags |= 0x400080;
        }
        else if (node instanceof LayoutAwareNode) {
            flags |= 128;
        }
        if (node instanceof GlobalPositionAwareNode) {
            flags |= 256;
        }
        if (node instanceof FocusTargetNode) {
            flags |= 1024;
        }
        if (node instanceof FocusPropertiesNode) {
            flags |= 2048;
        }
        if (node instanceof FocusEventNode) {
            flags |= 4096;
        }
        if (node instanceof KeyInputNode) {
            flags |= 8192;
        }
        if (node instanceof RotaryInputNode) {
            flags |= 16384;
        }
        if (node instanceof InterceptorNode) {
            flags |= 32768;
        }
        if (node instanceof BringIntoViewNode) {
            flags |= 262144;
        }
        if (node instanceof Traversable) {
            flags |= 524288;
        }
        if (node instanceof UnplacedAwareNode) {
            flags |= 1048576;
        }
        if (node instanceof ResettableNode) {
            flags |= 2097152;
        }
        if (node instanceof LayoutNodeAwareNode) {
            flags |= 8388608;
        }
        // put takes the value before the key.
        nodeKindCache.put(flags, nodeClass);
        return flags;
    }

    public static final boolean hasInvalidationFlags(final int kindSet) {
        // The non-short-circuit | evaluates both tests. 0x80 or 0x400000 alone gives true, while
        // 0x100 gives false.
        return (kindSet & 0x80) != 0x0 | (kindSet & 0x400000) != 0x0;
    }
}
