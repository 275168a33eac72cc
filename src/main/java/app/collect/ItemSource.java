/*
 * Declares one method that returns the ordered list of ids.
 */
package app.collect;

import java.util.List;

/**
 * Gives the media period ids of a queue, first the playing one.
 */
public interface ItemSource {
    List items();
}
