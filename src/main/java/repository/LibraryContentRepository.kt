package repository

/**
 * The library content the server offers (issues, stories, publications of a newsstand).
 */
interface LibraryContentRepository
