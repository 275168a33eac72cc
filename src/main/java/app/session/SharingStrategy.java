package app.session;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Adds no members of its own to SharingStarted.
 */
public interface SharingStrategy extends SharingStarted
{
}
