package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

// ────────────────────────────────────── Auth ──────────────────────────────
@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(val email: String)
