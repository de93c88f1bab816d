/*
 * Coroutine body that writes one log entry through a FileLogTree's logger. The priority selects
 * the level through FileLogTree.levelFor and, together with tag and message, forms the line
 * through FileLogTree.formatLine. When an error is present, it goes along with the line. create
 * copies every captured value into a new instance, and invoke runs that instance once with Unit.
 */
package app.log.coroutine;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LogMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final FileLogTree logger;
    public final int priority;
    public final String tag;
    public final String message;

    public LogMessageAction(Throwable error, FileLogTree fileLogTree, int priority, String tag, String message, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.logger = fileLogTree;
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String tag = this.tag;
        String message = this.message;
        return new LogMessageAction(this.error, this.logger, this.priority, tag, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogMessageAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ResultUtils.throwIfFailure before anything is logged.
        ResultUtils.throwIfFailure(obj);
        String message = this.message;
        String tag = this.tag;
        Throwable error = this.error;
        int priority = this.priority;
        FileLogTree fileLogTree = this.logger;
        // A null error selects the two-argument log call. Otherwise the Throwable is passed as a
        // third argument, so the logger gets it together with the formatted line.
        if (error == null) {
            fileLogTree.logger.log(FileLogTree.levelFor(fileLogTree, priority), FileLogTree.formatLine(fileLogTree, priority, tag, message));
        } else {
            fileLogTree.logger.log(FileLogTree.levelFor(fileLogTree, priority), FileLogTree.formatLine(fileLogTree, priority, tag, message), error);
        }
        return Unit.INSTANCE;
    }
}
