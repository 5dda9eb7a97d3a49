package purchasemapper

import javax.inject.Inject
import resources.ResourcesRepository

/** Turns the products a screen sells into the texts of its purchase buttons. */
class ProductPurchaseViewMapper @Inject constructor(resourcesRepository: ResourcesRepository)
