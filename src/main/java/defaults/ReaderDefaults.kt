package defaults

/**
 * The reader's built-in defaults, handed to CalnovoPro.initialize.
 */
class ReaderDefaults private constructor() {
    companion object {
        fun create() = ReaderDefaults()
    }
}
