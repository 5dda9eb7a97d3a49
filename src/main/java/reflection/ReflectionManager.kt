package reflection

/** Built once for the app's singleton component; nothing in the app calls it. */
class ReflectionManager
