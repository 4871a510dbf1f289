/*
 * Fetches the server version, turning any thrown failure into a null result.
 */
package app.data.repository

import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.VersionDto

class VersionRepository(
    private val api: ApiService,
) {
    suspend fun fetchVersion(): VersionDto? {
        return runCatching { api.getVersion() }.getOrNull()
    }
}
