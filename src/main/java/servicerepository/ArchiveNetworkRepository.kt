package servicerepository

/** Archiving issues of the user's library on the server is one part of the library service. */
typealias ArchiveNetworkRepository = FulfillmentRepository
