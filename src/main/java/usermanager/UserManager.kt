package usermanager

/**
 * The user manager as the screens are handed it; it is the [user.UserManagerRepository].
 */
interface UserManager
