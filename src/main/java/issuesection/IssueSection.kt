package issuesection

/** A section of issues, as its clicks and "see all" are tracked and routed. */
interface IssueSection {
    val code: String?
    val type: String?
    val name: String?
}
