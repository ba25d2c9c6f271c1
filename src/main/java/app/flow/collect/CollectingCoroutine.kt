/*
 * Runs one of ten suspend bodies, chosen by stateIndex, each written as a labeled state machine
 * that keeps its inputs and live values in the shared fields value, receiver, firstArg and
 * secondArg. invoke calls create to build a fresh instance with the same stateIndex and fields,
 * then starts it with invokeSuspend. Bodies set label before calls that may suspend, so a later
 * resume jumps back to the matching branch. The bodies replace a session held in an
 * AtomicReference, start and command sharing into a MutableStateFlow, poll gateway status, capture
 * a scroll area, use a text classifier under a mutex, animate, loop over frames and run pointer
 * input; body 2 builds a body 1 instance as its command handler.
 */
package app.flow.collect

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import animation.Animatable
import animation.DurationScaleReader
import animation.InfiniteAnimationPolicy
import animation.InfiniteTransition
import animation.PositiveScaleTest
import animation.ScaleFlowBody
import animation.TransitionFrame
import animation.TweenSpec
import com.smsway.gateway.GatewayService
import com.smsway.gateway.MainActivity
import compose.FrameClock
import compose.MutableState
import coroutines.BlockInput
import coroutines.BlockOptions
import coroutines.BlockScope
import coroutines.CoroutineScope
import coroutines.Coroutines
import coroutines.Failure
import coroutines.Mutex
import coroutines.NeverEndingBlock
import coroutines.SuspendLambda
import coroutines.Unreachable
import coroutines.context.Continuation
import coroutines.context.EmptyCoroutineContext
import coroutines.flow.BlockFlow
import coroutines.flow.BufferOverflow
import coroutines.flow.CommandCollector
import coroutines.flow.CommandTestOrClassifierMaker
import coroutines.flow.DropWhileFlow
import coroutines.flow.Flow
import coroutines.flow.FlowKt
import coroutines.flow.HasSubscriber
import coroutines.flow.MutableStateFlow
import coroutines.flow.NopCollector
import coroutines.flow.SharingCommand
import coroutines.flow.SharingStarted
import coroutines.flow.StartStrategies
import coroutines.flow.StartedCommands
import coroutines.flow.TransformFlow
import graphics.Colors
import helpers.ClassifierBlock
import helpers.ClassifierHolder
import input.GestureBlock
import input.GestureParameter
import input.PointerInput
import input.PointerInputNode
import input.PointerTracker
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import runtime.Checks
import scroll.ScrollCapture
import units.IntRect

/**
 * Suspend lambda shared by several coroutine bodies; [stateIndex] selects the body that [invokeSuspend] runs.
 */
class CollectingCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry, then set to the next step's number just
     * before a call that may suspend. A label that a body does not expect reaches
     * Checks.throwIllegalState, and the body returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body in create and invokeSuspend and never changes after construction. create
     * carries it over, and any index outside 0 to 8 becomes 9 there and runs the pointer input
     * body in invokeSuspend.
     */
    @JvmField
    val stateIndex: Int

    /**
     * firstArg and secondArg are set only in constructors and hold per-body inputs, such as the
     * AtomicReference and block for body 0, the MutableStateFlow and initial value for body 1, or
     * the holder and block for body 6.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var value: Any? = null

    /**
     * receiver and value hold per-body inputs, and while a body is suspended they also hold the
     * locals it needs on resume. Body 6 rewrites them with the Mutex and holder, and body 8 with
     * the scope and frame counter, before each suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Builds the body 0 template: createValue turns the scope into the session value, reference
     * holds the current session, and block runs with that value.
     */
    constructor(
        createValue: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation?
    ) : super(2, completion) {
        stateIndex = 0
        // Stored as given; create casts it back to Function1 when it copies this template.
        receiver = createValue as Lambda<*>
        firstArg = reference
        secondArg = block
    }

    /**
     * create uses this form for bodies 2, 3, 5 and 7, which keep value from the template instead
     * of taking the argument passed to create.
     */
    constructor(
        value: Any?,
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation?,
        stateIndex: Int
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.value = value
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves value null; create fills it from its argument for bodies 1, 4 and 9. Body 2 also uses
     * this form to build its body 1 handler with no completion.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation?,
        stateIndex: Int
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Body 8 template; value and receiver start empty, and the scope arrives later as the create
     * argument.
     */
    constructor(state: MutableState, owner: InfiniteTransition, completion: Continuation?) : super(2, completion) {
        stateIndex = 8
        firstArg = state
        secondArg = owner
    }

    /**
     * Body 6 template; value and receiver stay null until the body stores the mutex and holder in
     * them.
     */
    constructor(holder: ClassifierHolder, block: Function2<Any?, Any?, Any?>, completion: Continuation?) : super(2, completion) {
        stateIndex = 6
        firstArg = holder
        secondArg = block as SuspendLambda
    }

    /**
     * Each call builds a new instance through create, so the instance invoke is called on keeps
     * label 0 and can be invoked again. p1 is the argument handed to create, and p2 must be the
     * completion Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateIndex) {
            // These bodies never complete normally.
            3, 4, 8 -> {
                (create(p1, p2 as Continuation) as CollectingCoroutine).invokeSuspend(Unit)
                // invokeSuspend's return value is dropped here, so the caller always sees
                // COROUTINE_SUSPENDED from these bodies, even when it returned a finished result.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation) as CollectingCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Copies the template's inputs into a new coroutine bound to completion. For bodies 0, 1, 4, 8
     * and 9 the argument becomes value, for example a CoroutineScope or a SharingCommand. Bodies
     * 2, 3, 5, 6 and 7 ignore the argument.
     */
    override fun create(argument: Any?, completion: Continuation): Continuation = when (stateIndex) {
        0 -> CollectingCoroutine(
            receiver as Function1<Any?, Any?>,
            firstArg as AtomicReference<Any?>,
            secondArg as Function2<Any?, Any?, Any?>,
            completion
        ).also { it.value = argument }
        1 -> CollectingCoroutine(receiver, firstArg, secondArg, completion, 1).also { it.value = argument }
        2 -> CollectingCoroutine(value, receiver, firstArg, secondArg, completion, 2)
        3 -> CollectingCoroutine(value, receiver, firstArg, secondArg, completion, 3)
        4 -> CollectingCoroutine(receiver, firstArg, secondArg, completion, 4).also { it.value = argument }
        5 -> CollectingCoroutine(value, receiver, firstArg, secondArg, completion, 5)
        6 -> CollectingCoroutine(firstArg as ClassifierHolder, secondArg as Function2<Any?, Any?, Any?>, completion)
        7 -> CollectingCoroutine(value, receiver, firstArg, secondArg, completion, 7)
        8 -> CollectingCoroutine(firstArg as MutableState, secondArg as InfiniteTransition, completion).also { it.value = argument }
        else -> CollectingCoroutine(receiver, firstArg, secondArg, completion, 9).also { it.value = argument }
    }

    /**
     * finished is Unit and is returned when a body ends normally; each callee's result is compared
     * with suspended by identity to decide whether to return and wait for a resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val finished: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                // Cancels and joins the previous session before running the block for the new one.
                val reference = firstArg as AtomicReference<Any?>
                val session: Session
                // Marks a resume after block.invoke suspended; in that case result already holds
                // the block's outcome, and the block must not run a second time.
                var resumedFromBlock = false
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        val scope = value as CoroutineScope
                        // The session pairs the scope's Job, which a later start uses to cancel
                        // this run, with the value that createValue produces for the block.
                        session = Session(Coroutines.getJob(scope.getCoroutineContext()), (receiver as Function1<Any?, Any?>).invoke(scope))
                        // getAndSet publishes the new session and returns the one it displaced in
                        // a single atomic step, so a displaced session is cancelled by the start
                        // that replaced it.
                        val previous = reference.getAndSet(session) as Session?
                        if (previous != null) {
                            val job = previous.job
                            // Storing the session and label before the join lets the label 1
                            // branch rebuild the session from value once join resumes this
                            // coroutine.
                            value = session
                            label = 1
                            job.cancel(null)
                            // The block for the new session starts only after job.join has returned
                            // or resumed this coroutine.
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after job.join; a failed join result is rethrown here before the
                    // block runs.
                    1 -> {
                        session = value as Session
                        Failure.throwOnFailure(result)
                    }
                    // Resumed after the block suspended; result carries the block's outcome or its
                    // failure.
                    2 -> {
                        session = value as Session
                        resumedFromBlock = true
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = try {
                    if (resumedFromBlock) {
                        Failure.throwOnFailure(result)
                        result
                    } else {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        val sessionValue = session.value
                        // value and label are saved before the block call, so a suspended block
                        // resumes into the label 2 branch with the same session.
                        value = session
                        label = 2
                        val blockResult = block.invoke(sessionValue, this)
                        if (blockResult === suspended) {
                            return suspended
                        }
                        blockResult
                    }
                } catch (e: Throwable) {
                    // Clears the slot only while it still holds this session.
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                    throw e
                }
                // Example: this run stored session B, and a later start stored C. compareAndSet(B,
                // null) fails, get() returns C, the loop ends, and C stays in place. If the slot
                // still holds B, compareAndSet clears it.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                // The block's result becomes this coroutine's result.
                return outcome
            }
            // Handles one SharingCommand for a state flow shared from upstream. Body 2 builds this
            // body with upstream in receiver, the MutableStateFlow in firstArg and the initial
            // value in secondArg, and create puts each command into value.
            1 -> {
                val stateFlow = firstArg as MutableStateFlow
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        // Ordinal 0 collects upstream into the state flow, ordinal 1 does nothing,
                        // and ordinal 2 resets the flow to the initial value. Any other ordinal
                        // goes to Unreachable.noWhenBranchMatched() and returns null.
                        val ordinal = (value as SharingCommand).ordinal
                        if (ordinal == 0) {
                            val upstream = receiver as Flow
                            // Collecting emits each upstream value into the state flow; label 1
                            // lets the resume after collect return finished.
                            label = 1
                            return if (upstream.collect(stateFlow, this) === suspended) suspended else finished
                        }
                        if (ordinal == 1) {
                            return finished
                        }
                        if (ordinal == 2) {
                            val initial = secondArg as Float?
                            if ((initial as Any?) === FlowKt.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            stateFlow.updateState(null, initial)
                            return finished
                        }
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                    // Resumed after upstream collection ended; a failure from it is rethrown.
                    1 -> {
                        Failure.throwOnFailure(result)
                        return finished
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Starts sharing upstream into the MutableStateFlow according to the SharingStarted
            // held in value. Label 1 marks eager collection, 2 the wait for a first subscriber, 3
            // lazy collection and 4 command collection.
            2 -> {
                val upstream = receiver as Flow
                val stateFlow = firstArg as MutableStateFlow
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        val started = value as SharingStarted
                        // StartStrategies.EAGERLY collects at once and StartStrategies.LAZILY waits for the
                        // first subscriber.
                        // Any other strategy turns subscription counts into commands.
                        if (started === StartStrategies.EAGERLY) {
                            label = 1
                            return if (upstream.collect(stateFlow, this) === suspended) suspended else finished
                        }
                        if (started !== StartStrategies.LAZILY) {
                            // For other strategies, subscription counts pass through
                            // StartedCommands for started, then DropWhileFlow with the filter,
                            // then two distinctUntilChanged stages, so equal commands in a row are
                            // handled once.
                            val subscriptions = stateFlow.getSubscriptionCount()
                            val command = StartedCommands(started, null)
                            val context = EmptyCoroutineContext.INSTANCE
                            val overflow = BufferOverflow.SUSPEND
                            val commands = TransformFlow(command, subscriptions, context, -2, overflow)
                            val filter = CommandTestOrClassifierMaker(2, null, 0)
                            val distinctCommands = FlowKt.distinctUntilChanged(FlowKt.distinctUntilChanged(DropWhileFlow(6, commands, filter)))
                            // The body 1 template built here gets upstream, the state flow and the
                            // initial value, and is passed to CommandCollector; body 1 reads each
                            // command from value.
                            val collector = CollectingCoroutine(upstream, stateFlow, secondArg as Float?, null, 1)
                            label = 4
                            val action = CommandCollector(collector, null)
                            // The command flow is collected into NopCollector, so it runs only for
                            // the body 1 side effects. Whether that collection suspends decides
                            // between returning suspended and finished.
                            val collected = TransformFlow(action, distinctCommands, context, -2, overflow)
                                .fuse(context, 0, overflow)
                                .collect(NopCollector.INSTANCE, this)
                            if (collected === suspended) {
                                return suspended
                            }
                            return finished
                        }
                        // Waits for the first subscriber before collecting.
                        val subscriptions = stateFlow.getSubscriptionCount()
                        val predicate = HasSubscriber(2, null)
                        label = 2
                        if (FlowKt.first(subscriptions, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Failure.throwOnFailure(result)
                        return finished
                    }
                    // Resumed after the first subscriber appeared; control falls through to the
                    // collection below.
                    2 -> Failure.throwOnFailure(result)
                    // Labels 3 and 4 end the body after lazy or command collection has finished.
                    3, 4 -> {
                        Failure.throwOnFailure(result)
                        return finished
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the lazy path reaches here, either directly when first did not suspend or
                // through the label 2 resume.
                label = 3
                if (upstream.collect(stateFlow, this) !== suspended) {
                    return finished
                }
                return suspended
            }
            3 -> {
                // Polls the gateway service state every two seconds.
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        // The first delay comes before the first update, so the states are written
                        // only after one full interval.
                        label = 1
                        if (Coroutines.delay(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Failure.throwOnFailure(result)
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass copies GatewayService.isRunning, statusText and detailText into the
                // three states and inverts statusFlag, so observers of that flag see a change on
                // every pass even when the texts are the same. The loop repeats only while delay
                // returns without suspending; after a suspension the resume enters at label 1 and
                // reaches this loop again.
                do {
                    val running = receiver as MutableState
                    running.setValue(GatewayService.isRunning)
                    (firstArg as MutableState).setValue(GatewayService.statusText)
                    (secondArg as MutableState).setValue(GatewayService.detailText)
                    val refresh = (value as MainActivity).statusFlag
                    refresh.setValue(!(refresh.getValue() as Boolean))
                    label = 1
                } while (Coroutines.delay(2000L, this) !== suspended)
                return suspended
            }
            // Runs a NeverEndingBlock, built from the scope, the receiver function, the BlockInput
            // and the BlockOptions, inside coroutineScope.
            4 -> {
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        val scope = value as BlockScope
                        val block = NeverEndingBlock(scope, receiver as Function1<Any?, Any?>, firstArg as BlockInput, secondArg as BlockOptions, null)
                        label = 1
                        if (Coroutines.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Failure.throwOnFailure(result)
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If coroutineScope ever returns or resumes normally, Unreachable.blockReturned is
                // called and null is returned.
                Unreachable.blockReturned()
                return null
            }
            // value is the ScrollCapture scope, receiver the ScrollCaptureSession, firstArg the
            // requested Rect, and secondArg the Consumer that gets the captured area.
            5 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        val captureScope = value as ScrollCapture
                        val session = receiver as ScrollCaptureSession
                        val rect = firstArg as Rect
                        // Copies the four edges unchanged, so Rect(0, 10, 100, 200) becomes
                        // IntRect(0, 10, 100, 200).
                        val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        outcome = ScrollCapture.capture(captureScope, session, bounds, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after capture suspended; result is the captured IntRect.
                    1 -> {
                        Failure.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The captured IntRect is turned back into an Android Rect for the consumer, and
                // the body then returns finished.
                val captured = outcome as IntRect
                (secondArg as Consumer<Any?>).accept(Colors.toAndroidRect(captured))
                return finished
            }
            6 -> {
                // Gets a usable text classifier under the holder's lock, then runs the block with it.
                if (label == 3) {
                    // Label 3 is the resume after the final withTimeoutOrNull, and its result
                    // becomes this body's result.
                    Failure.throwOnFailure(result)
                    return result
                }
                // Labels 0, 1 and 2 share the path below; any other label is a resume without an
                // invoke.
                if (label != 0 && label != 1 && label != 2) {
                    Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val mutex: Mutex
                val classifier: TextClassifier?
                if (label == 2) {
                    // Label 2 resumes after classifier creation with the mutex still held, so a
                    // failure releases the lock before it is rethrown.
                    mutex = value as Mutex
                    try {
                        Failure.throwOnFailure(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val holder: ClassifierHolder
                    // The mutex and holder are stored in value and receiver before lock, so the
                    // label 1 resume can read them back.
                    if (label == 0) {
                        Failure.throwOnFailure(result)
                        holder = firstArg as ClassifierHolder
                        mutex = holder.mutex
                        value = mutex
                        receiver = holder
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Resumed after the lock was acquired.
                        holder = receiver as ClassifierHolder
                        mutex = value as Mutex
                        Failure.throwOnFailure(result)
                    }
                    // Any exception thrown while the lock is held unlocks the mutex before it is
                    // rethrown, so the holder's mutex is not left locked.
                    try {
                        val current = holder.classifier
                        // A destroyed or missing classifier is not reused. A new one is made
                        // through Coroutines.withTimeoutOrNull with the value 300L, and its result may be
                        // null, which is passed on to the block unchanged.
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            // The CommandTestOrClassifierMaker built with the holder runs under
                            // withTimeoutOrNull. receiver is cleared because only the mutex is
                            // needed when creation resumes.
                            val create = CommandTestOrClassifierMaker(holder, null)
                            value = mutex
                            receiver = null
                            label = 2
                            val created = Coroutines.withTimeoutOrNull(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The lock is released before the block runs, so the block's work is not held
                // under the holder's mutex.
                mutex.unlock(null)
                // The ClassifierBlock pairs the chosen classifier with the block in secondArg and
                // runs under withTimeoutOrNull with 200L. value and receiver are cleared because
                // nothing from them is needed on resume.
                val task = ClassifierBlock(classifier, secondArg as Function2<Any?, Any?, Any?>, null)
                value = null
                receiver = null
                label = 3
                // The call's result, including suspended, is returned as it is; a suspension
                // resumes into the label 3 branch.
                return Coroutines.withTimeoutOrNull(200L, task, this)
            }
            7 -> {
                // value is the target, receiver the Animatable, firstArg a MutableState holding
                // the TweenSpec, and secondArg a MutableState holding an optional listener.
                val animatable = receiver as Animatable
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        // When the target already equals the state's value, the body returns at
                        // once and the listener is not called.
                        if (value == animatable.state.getValue()) {
                            return finished
                        }
                        val target = value
                        // The spec is read from its state at the moment of the call, so a spec
                        // changed later affects only later animations.
                        val spec = (firstArg as MutableState).getValue() as TweenSpec
                        label = 1
                        if (Animatable.animateTo(animatable, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Failure.throwOnFailure(result)
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the animation ends, the listener, if set, gets the Animatable's value as
                // read at that point.
                val listener = (secondArg as MutableState).getValue() as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.getValue())
                }
                return finished
            }
            8 -> {
                // Repeats the frame wait; once the frame value drops to zero, waits on the trigger flow first.
                val frames: Ref.FloatRef
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        // value is the scope from the create argument; frames is a fresh counter
                        // shared with each TransitionFrame.
                        scope = value as CoroutineScope
                        frames = Ref.FloatRef()
                        // frames.element starts at 1, so the first pass waits for a frame without
                        // first waiting on the trigger flow.
                        frames.element = 1.0f
                    }
                    // Resumed after a frame; if the callback set frames.element to zero, the body
                    // waits on the trigger flow before the loop.
                    1 -> {
                        frames = receiver as Ref.FloatRef
                        scope = value as CoroutineScope
                        Failure.throwOnFailure(result)
                        if (frames.element == 0.0f) {
                            // The trigger is a BlockFlow over a DurationScaleReader for the scope,
                            // and FlowKt.first waits until PositiveScaleTest accepts a value.
                            val source = DurationScaleReader(11, scope)
                            val flowBlock = ScaleFlowBody(source, null)
                            val trigger = BlockFlow(flowBlock)
                            val predicate = PositiveScaleTest(2, null)
                            value = scope
                            receiver = frames
                            label = 2
                            if (FlowKt.first(trigger, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after the trigger flow produced an accepted value; the loop below
                    // goes back to waiting for frames.
                    2 -> {
                        frames = receiver as Ref.FloatRef
                        scope = value as CoroutineScope
                        Failure.throwOnFailure(result)
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass saves the scope and frames in value and receiver and sets label 1
                // before the frame wait, so either resume branch can restore them.
                while (true) {
                    val state = firstArg as MutableState
                    val owner = secondArg as InfiniteTransition
                    // A new TransitionFrame is built for each frame with the same state, owner,
                    // counter and scope.
                    val frameCallback = TransitionFrame(state, owner, frames, scope, 1)
                    value = scope
                    receiver = frames
                    label = 1
                    // If the context holds an InfiniteAnimationPolicy.KEY element, the loop stops through
                    // Unreachable.stopForPolicy() and the body returns null.
                    if (getContext().get(InfiniteAnimationPolicy.KEY) != null) {
                        Unreachable.stopForPolicy()
                        break
                    }
                    // The frame callback can change frames.element. A value of zero makes the loop
                    // wait on the trigger flow before the next frame.
                    if (FrameClock.of(getContext()).withFrameNanos(frameCallback, this) === suspended) {
                        return suspended
                    }
                    if (frames.element == 0.0f) {
                        val source = DurationScaleReader(11, scope)
                        val flowBlock = ScaleFlowBody(source, null)
                        val trigger = BlockFlow(flowBlock)
                        val predicate = PositiveScaleTest(2, null)
                        value = scope
                        receiver = frames
                        label = 2
                        if (FlowKt.first(trigger, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached only after the policy check breaks the loop.
                return null
            }
            else -> {
                // receiver is the PointerInputNode, value the CoroutineScope from the create
                // argument, firstArg a three-argument function and secondArg a GestureParameter.
                val node = receiver as PointerInputNode
                var outcome: Any? = finished
                when (label) {
                    0 -> {
                        Failure.throwOnFailure(result)
                        val scope = value as CoroutineScope
                        // A new PointerTracker for the node goes into the GestureBlock that
                        // PointerInput.run executes on that node.
                        val tracker = PointerTracker(node)
                        val gesture = GestureBlock(scope, firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as GestureParameter, tracker, null)
                        label = 1
                        if (PointerInput.run(node, gesture, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    // Resumed after PointerInput.run; outcome stays finished unless result holds a
                    // failure, which is rethrown.
                    1 -> Failure.throwOnFailure(result)
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        // throwIllegalState is called first, and outcome is set to null only if
                        // that call returns.
                        outcome = null
                    }
                }
                // finished when run completed without suspending, suspended when it suspended.
                return outcome
            }
        }
    }
}
