package repository

/**
 * The languages content is offered in.
 */
interface LanguageRepository
