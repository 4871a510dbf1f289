package td.lanretec.jampharma.data.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto
import td.lanretec.jampharma.data.api.dto.CaisseFermetureDto
import td.lanretec.jampharma.data.api.dto.CreateReservationRequest
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.CreateStockRequest
import td.lanretec.jampharma.data.api.dto.DashboardDto
import td.lanretec.jampharma.data.api.dto.FermerCaisseRequest
import td.lanretec.jampharma.data.api.dto.ForgotPasswordRequest
import td.lanretec.jampharma.data.api.dto.GardeResponse
import td.lanretec.jampharma.data.api.dto.LoginRequest
import td.lanretec.jampharma.data.api.dto.LoginResponse
import td.lanretec.jampharma.data.api.dto.MajStockRequest
import td.lanretec.jampharma.data.api.dto.MeResponse
import td.lanretec.jampharma.data.api.dto.MedicamentDetailDto
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto
import td.lanretec.jampharma.data.api.dto.MedicamentDto
import td.lanretec.jampharma.data.api.dto.MessageResponse
import td.lanretec.jampharma.data.api.dto.MouvementListResponse
import td.lanretec.jampharma.data.api.dto.NotificationListResponse
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto
import td.lanretec.jampharma.data.api.dto.OrdonnanceListResponse
import td.lanretec.jampharma.data.api.dto.OuvrirCaisseRequest
import td.lanretec.jampharma.data.api.dto.PhReservationDto
import td.lanretec.jampharma.data.api.dto.PhStockDto
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.data.api.dto.PharmacieListResponse
import td.lanretec.jampharma.data.api.dto.RapportDto
import td.lanretec.jampharma.data.api.dto.RegisterRequest
import td.lanretec.jampharma.data.api.dto.ResendVerificationRequest
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.data.api.dto.ReservationListResponse
import td.lanretec.jampharma.data.api.dto.ResetPasswordRequest
import td.lanretec.jampharma.data.api.dto.SaleResponseDto
import td.lanretec.jampharma.data.api.dto.StatutResponse
import td.lanretec.jampharma.data.api.dto.StockDto
import td.lanretec.jampharma.data.api.dto.VersionDto

/**
 * The app's backend, relative to the base URL that ServiceProvider gives Retrofit. Every call needs
 * the bearer token that AuthInterceptor adds, except the auth/ calls before login, app/version and
 * the pharmacies and medicaments that guests browse.
 * Errors come back as a MessageResponse body (error, message, code, field); see safeApiCall.
 */
interface ApiService {

    // --- Compte ---

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): MessageResponse

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): MessageResponse

    @POST("auth/resend-verification")
    suspend fun resendVerification(@Body request: ResendVerificationRequest): MessageResponse

    /** The token is the one of the e-mailed reset link. */
    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): MessageResponse

    @GET("auth/me")
    suspend fun me(): MeResponse

    /** Payload keys: nom, prenom, telephone, quartier. */
    @PATCH("auth/me")
    suspend fun updateProfile(@Body payload: Map<String, String>): MeResponse

    /** Payload {"password": ...}: the account is deleted only when the password matches. */
    @HTTP(method = "DELETE", path = "auth/me", hasBody = true)
    suspend fun deleteAccount(@Body payload: Map<String, String>): MessageResponse

    /** Ends the token on the server. */
    @POST("auth/logout")
    suspend fun logout(): MessageResponse

    @GET("app/version")
    suspend fun getVersion(): VersionDto

    // --- Pharmacies et médicaments ---

    /**
     * Pharmacies, paged. nom keeps those that have this medicament in stock (with its price and
     * stock status), filter those of this district; garde=1 keeps those on duty, ouvert=1 those
     * open now.
     */
    @GET("pharmacies")
    suspend fun dispo(
        @Query("medicament") nom: String?,
        @Query("quartier") filter: String?,
        @Query("garde") garde: Int?,
        @Query("ouvert") ouvert: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): PharmacieListResponse

    /** The same list by query map: q (name or district), lat and lng (distance in km, nearest first). */
    @GET("pharmacies")
    suspend fun searchPharmacies(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): PharmacieListResponse

    @GET("pharmacies/{slug}")
    suspend fun pharmacie(@Path("slug") slug: String): PharmacieDto

    /** Stock lines of one pharmacy, for a reservation. */
    @GET("pharmacies/{slug}/stocks")
    suspend fun pharmacieStocks(@Path("slug") slug: String): List<StockDto>

    /** Medicaments whose name or DCI matches, with the number of pharmacies that have them. */
    @GET("medicaments")
    suspend fun medicamentDispo(@Query("q") q: String): List<MedicamentDispoDto>

    @GET("medicaments/{slug}")
    suspend fun medicament(@Path("slug") slug: String): MedicamentDetailDto

    // --- Réservations du patient ---

    @GET("reservations")
    suspend fun getReservations(
        @Query("statut") status: String?,
        @Query("q") search: String? = null,
    ): ReservationListResponse

    @GET("reservations/{slug}")
    suspend fun getReservationDetail(@Path("slug") slug: String): ReservationDto

    @POST("reservations")
    suspend fun createReservation(@Body request: CreateReservationRequest): ReservationDto

    @POST("reservations/{slug}/annuler")
    suspend fun cancelReservation(@Path("slug") slug: String): StatutResponse

    // --- Ordonnances ---

    @GET("ordonnances")
    suspend fun ordonnances(): OrdonnanceListResponse

    @GET("ordonnances/{slug}")
    suspend fun ordonnance(@Path("slug") slug: String): OrdonnanceDto

    /** Parts: file (the photo or PDF), medecin, date_ordonnance, notes. */
    @Multipart
    @POST("ordonnances")
    suspend fun uploadOrdonnance(@Part parts: List<MultipartBody.Part>): OrdonnanceDto

    @DELETE("ordonnances/{slug}")
    suspend fun deleteOrdonnance(@Path("slug") slug: String): MessageResponse

    // --- Notifications ---

    /** Lists the notifications with the unread count; listing marks them read. */
    @GET("notifications")
    suspend fun notifications(): NotificationListResponse

    /** Payload {"token": <FCM token>}. */
    @POST("notifications/token")
    suspend fun sendToken(@Body payload: Map<String, String>): MessageResponse

    /** Marks every notification of the user read. */
    @POST("notifications/lire")
    suspend fun markAllRead(): MessageResponse

    // --- Pharmacien ---

    @GET("ph/dashboard")
    suspend fun dashboard(): DashboardDto

    /** month as yyyy-MM; the current month when null. */
    @GET("ph/rapports")
    suspend fun rapport(@Query("month") month: String?): RapportDto

    @GET("ph/reservations")
    suspend fun reservations(@Query("statut") statut: String?): List<PhReservationDto>

    @GET("ph/reservations/{slug}")
    suspend fun phReservation(@Path("slug") slug: String): PhReservationDto

    /** action: valider, prete, recuperee or annuler. */
    @POST("ph/reservations/{slug}/{action}")
    suspend fun phReservationAction(@Path("slug") slug: String, @Path("action") action: String): StatutResponse

    /** famille: alerte or rupture. */
    @GET("ph/stocks")
    suspend fun stocks(@Query("q") search: String?, @Query("famille") famille: String?): List<PhStockDto>

    @POST("ph/stocks")
    suspend fun createStock(@Body request: CreateStockRequest): PhStockDto

    /** id: the stock line's id or slug. */
    @PUT("ph/stocks/{id}")
    suspend fun updateStock(@Path("id") id: String, @Body request: MajStockRequest): PhStockDto

    @GET("ph/stocks/{id}/mouvements")
    suspend fun mouvements(@Path("id") id: String): MouvementListResponse

    /** The medicament catalogue, to add a stock line: q (name or DCI) and limit. */
    @GET("ph/medicaments")
    suspend fun searchMedicaments(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): List<MedicamentDto>

    @POST("ph/ventes")
    suspend fun createSale(@Body request: CreateSaleRequest): SaleResponseDto

    @GET("ph/caisse")
    suspend fun caisseEtat(): CaisseEtatDto

    @POST("ph/caisse/ouvrir")
    suspend fun openCashRegister(@Body request: OuvrirCaisseRequest): CaisseEtatDto

    @POST("ph/caisse/fermer")
    suspend fun closeCashRegister(@Body request: FermerCaisseRequest): CaisseFermetureDto

    /** Payload {"active": true|false}: the pharmacy's on-duty flag. */
    @POST("ph/garde")
    suspend fun setActive(@Body payload: Map<String, Boolean>): GardeResponse

    /** Payload {"active": true|false}: whether the pharmacy accepts reservations. */
    @POST("ph/reservations-actives")
    suspend fun updateActiveStatus(@Body payload: Map<String, Boolean>): MessageResponse
}
