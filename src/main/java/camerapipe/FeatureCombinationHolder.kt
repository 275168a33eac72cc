/*
 * One nullable property, so a holder may have no checker and callers must handle null.
 */
package camerapipe

/** camera-pipe's holder of the feature-combination checker [d] (thin). */
interface a_2 {
    val d: d0.FeatureCombinationChecker?
}
