/*
 * Shares one process-wide priority queue of Task objects; take blocks until a task is available
 * and returns the one that comes first in Task's ordering.
 */
package app.queue;

import java.util.concurrent.PriorityBlockingQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskQueue {
    @NotNull
    public static final PriorityBlockingQueue<Task> tasks;
    @NotNull
    public static final TaskQueue instance;

    @Nullable
    public final Task take() {
       try {
          return tasks.take();
       } catch (Exception e) {
          // Interruption or any other exception is printed and reported as null, so callers must
          // handle a null task.
          e.printStackTrace();
          return null;
       }
    }

    static {
       instance = new TaskQueue();
       tasks = new PriorityBlockingQueue<>();
    }
}
