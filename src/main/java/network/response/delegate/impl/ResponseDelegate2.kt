package network.response.delegate.impl

import com.taltatia.library_base.base.FailedEntity
import com.taltatia.library_base.base.ResponseDelegate

/**
 * The callbacks EasyNetwork reads when each event arrives: successFunc for a result, failedFunc
 * for a failure, failedEndFunc (the finally block) after either. Registering again replaces the
 * earlier callback.
 */
class ResponseDelegate2<T> : ResponseDelegate<T> {
    var successFunc: ((T) -> Unit)? = null
    var failedFunc: ((FailedEntity) -> Unit)? = null
    var failedEndFunc: (() -> Unit)? = null

    override fun success(success: (T) -> Unit): ResponseDelegate<T> {
        successFunc = success
        return this
    }

    override fun fail(fail: (FailedEntity) -> Unit): ResponseDelegate<T> {
        failedFunc = fail
        return this
    }

    override fun finally_(onFinally: () -> Unit): ResponseDelegate<T> {
        failedEndFunc = onFinally
        return this
    }
}
