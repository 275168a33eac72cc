package adapters

/** The scanner's preview surface provider and frame analysis, as the start names them. */
typealias CallbackAdapter = app.dispatch.DispatchWrapper
