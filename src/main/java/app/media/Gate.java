package app.media;

import androidx.media3.common.util.ConditionVariable;

/** A gate threads wait at until it is opened (media3's ConditionVariable). */
public class Gate extends ConditionVariable {
}
