package app.tasks;

/** Thin declaration of a task's completion source. */
public abstract class TaskCompletion {
    public abstract void setResult(Object result);

    public abstract void setException(Exception error);
}
