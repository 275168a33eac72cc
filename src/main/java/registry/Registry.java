/*
 * Holds a settable queue, and background jobs are handed to it through enqueue.
 */
package registry;

import jobs.Job;

/**
 * Holds the queue that background jobs are handed to.
 */
public class Registry {
    public Queue queue;

    public interface Queue {
        void enqueue(Job job);
    }
}
