package app.ixrenor.rekod.doctor.presentation.profile.start

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStoreOwner returned by the given owner producer.
 */
public class OwnerProducerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
