/*
 * Reads the picked file into memory, adds each non-blank form field, and uploads the parts on the
 * repository dispatcher. The result is then written into the upload state with submitting cleared.
 */
package app.ordonnance.coroutine

import android.content.ContentResolver
import android.net.Uri
import app.data.api.ApiFailure
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.util.createFieldPart
import app.util.createFilePart
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel
import java.io.ByteArrayOutputStream

internal suspend fun uploadOrdonnanceSuspend(
	viewModel: OrdonnanceUploadViewModel,
	resolver: ContentResolver,
	uri: Uri?,
	doctor: String,
	date: String,
	notes: String
) {
	val repository = viewModel.repository
	val parts = mutableListOf<MultipartBody.Part>()
	val result: ApiResult<OrdonnanceDto> = run {
		if (uri != null) {
			// A missing MIME type falls back to a generic binary type, which later maps to the jpg
			// extension.
			val type = resolver.getType(uri) ?: "application/octet-stream"
			// A null stream ends the run block early with a failure, so nothing is uploaded.
			val stream = resolver.openInputStream(uri)
				?: return@run ApiFailure("Impossible de lire le fichier sélectionné.")

			val bytes = stream.use { input ->
				val output = ByteArrayOutputStream(maxOf(8_192, input.available()))
				val chunk = ByteArray(8_192)
				var read = input.read(chunk)
				while (read >= 0) {
					output.write(chunk, 0, read)
					read = input.read(chunk)
				}
				output.toByteArray()
			}
			// Matching is case-sensitive, so image/png gives ordonnance.png while an uppercase
			// type falls through to jpg.
			val extension = when {
				type.contains("pdf", ignoreCase = false) -> "pdf"
				type.contains("png", ignoreCase = false) -> "png"
				type.contains("webp", ignoreCase = false) -> "webp"
				else -> "jpg"
			}
			val part = createFilePart(
				"file",
				"ordonnance.$extension",
				bytes.toRequestBody(type.toMediaTypeOrNull(), 0, bytes.size)
			)
			parts.add(part)
		}
		// Blank values are left out rather than sent as empty fields.
		doctor.takeIf { it.isNotBlank() }?.let { parts.add(createFieldPart("medecin", it)) }
		date.takeIf { it.isNotBlank() }?.let { parts.add(createFieldPart("date_ordonnance", it)) }
		notes.takeIf { it.isNotBlank() }?.let { parts.add(createFieldPart("notes", it)) }

		withContext(repository.dispatcher) {
			repository.uploadOrdonnance(parts)
		}
	}
	val state = viewModel.mutableUploadState
	// Retries compare-and-set until no concurrent update intervenes, so any other state fields
	// changed meanwhile are kept.
	while (true) {
		when (result) {
			is ApiSuccess -> {
				val oldValue = state.value
				if (state.compareAndSet(
						oldValue, oldValue.copy(
							submitting = false, createdSlug = result.data.slug
						)
					)
				) break
			}

			is ApiFailure -> {
				val it = state.value
				if (state.compareAndSet(
						it,
						it.copy(submitting = false, error = result.message)
					)
				) break
			}
		}
	}
}
