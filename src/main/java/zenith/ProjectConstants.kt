/*
 * Exposes the integer resource ids of the Zenith application and project.
 */
package zenith

import com.calnovo.app.R

object ProjectConstants {
    val zenith_application_id = R.integer.zenith_application_id
    val zenith_project_id = R.integer.zenith_project_id
}
