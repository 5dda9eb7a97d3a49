package datamodule

/** Binds the repositories' interfaces; it has no state, so the component never needs an instance. */
class RepositoryModule
