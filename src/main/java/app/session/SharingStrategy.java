package app.session;

import app.session.n0_2;

/**
 * Adds no members of its own to n0_2.
 */
public interface SharingStrategy extends n0_2
{
}
