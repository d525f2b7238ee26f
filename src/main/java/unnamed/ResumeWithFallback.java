/*
 * A completion handler that keeps a task waiting on its children. When run, it tries to wait on
 * the child after the given one. If there is none, or waiting is refused, it closes the sink's
 * handlers and looks again. Only when that second look also fails does it compute the final state
 * and finish the task.
 */
package unnamed;

public final class ResumeWithFallback extends BaseCompletion {
  public final AbstractTask owner;
  public final ResultSink resultSink;
  public final Child continuation;
  public final Object expectedResult;

  public ResumeWithFallback(AbstractTask abstractTask, ResultSink resultSink, Child child, Object obj) {
    this.owner = abstractTask;
    this.resultSink = resultSink;
    this.continuation = child;
    this.expectedResult = obj;
  }

  @Override
  public final void invoke(Throwable th) {
    // tryWaitForChild returning true means waiting has been handed to that child, so nothing more
    // happens here.
    Child childU = AbstractTask.nextChild(this.continuation);
    AbstractTask abstractTask = this.owner;
    ResultSink resultSink = this.resultSink;
    Object obj = this.expectedResult;
    if (childU != null && abstractTask.tryWaitForChild(resultSink, childU, obj)) {
      return;
    }
    resultSink.handlers.close(new FailureSignal(2), 2);
    // The next child is looked up again after the close, and a successful wait still takes
    // priority over finishing.
    Child childU2 = AbstractTask.nextChild(this.continuation);
    if (childU2 == null || !abstractTask.tryWaitForChild(resultSink, childU2, obj)) {
      abstractTask.afterCompletion(abstractTask.finalState(resultSink, obj));
    }
  }

  @Override
  public final boolean isOnCancelling() {
    return false;
  }
}
