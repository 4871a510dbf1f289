package td.lanretec.jampharma.data.api.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.List;
import org.junit.Test;

/**
 * The DTOs through their hand-kept adapters, with a Moshi built as the app builds it (no reflection
 * factory): Moshi must find each DtoJsonAdapter by its @JsonClass annotation.
 */
public class DtoJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void meResponseReadsSnakeCaseKeysNestedDtosAndDefaults() throws Exception {
        // MeResponse and PharmacyDto: the obfuscated-name style; UserDto: the json.* style.
        JsonAdapter<MeResponse> adapter = moshi.adapter(MeResponse.class);
        assertEquals("GeneratedJsonAdapter(MeResponse).nullSafe()", adapter.toString());
        MeResponse me = adapter.fromJson("{\"user\":{\"id\":3,\"email\":\"ph@jam.td\",\"email_verified\":false,"
                + "\"notif_stock\":false,\"extra\":1},\"role\":\"pharmacien\","
                + "\"pharmacy\":{\"slug\":\"ph-centre\",\"nom\":\"Centre\",\"abonnement\":{\"plan\":\"starter\"}}}");
        assertFalse(me.getUser().getEmailVerified());
        assertFalse(me.getUser().getNotifStock());
        assertTrue(me.getUser().getNotifReservations()); // absent key: its default
        assertEquals("starter", me.getPharmacy().getAbonnement().getPlan());
        assertNull(me.getPharmacy().getEstDeGarde());
    }

    @Test
    public void requestBodiesAreWrittenWithTheBackendKeys() throws Exception {
        // CreateReservationRequest: the Java style with real Moshi; ReservationItemInput: moshi.*.
        CreateReservationRequest resa = new CreateReservationRequest("ph-centre",
                List.of(new ReservationItemInput(4, 2)), "k1", null);
        assertEquals("{\"pharmacy_slug\":\"ph-centre\",\"items\":[{\"stockId\":4,\"quantite\":2}],\"idempotency_key\":\"k1\"}",
                moshi.adapter(CreateReservationRequest.class).toJson(resa));
        // CreateSaleRequest (Kotlin style) and SaleItemDto (obfuscated style): read short of keys,
        // written back with their defaults.
        JsonAdapter<CreateSaleRequest> sale = moshi.adapter(CreateSaleRequest.class);
        assertEquals("{\"items\":[{\"stockId\":4,\"quantite\":2,\"remise\":0}],\"payment_method\":\"espece\",\"remise\":0}",
                sale.toJson(sale.fromJson("{\"items\":[{\"stockId\":4,\"quantite\":2}]}")));
    }

    @Test
    public void nestedListsReadWithDefaultsAndSurviveARoundTrip() throws Exception {
        // MedicamentDetailDto (Kotlin style) and MedicamentPharmacieDto (moshi.* style), both short
        // of keys: the defaults constructor fills them.
        JsonAdapter<MedicamentDetailDto> adapter = moshi.adapter(MedicamentDetailDto.class);
        MedicamentDetailDto detail = adapter.fromJson("{\"slug\":\"doliprane-500\",\"nomCommercial\":\"Doliprane\","
                + "\"pharmacies\":[{\"slug\":\"ph-centre\",\"nom\":\"Centre\",\"prix\":1500}]}");
        assertEquals(0, detail.getNbDispo());
        assertEquals(Integer.valueOf(1500), detail.getPharmacies().get(0).getPrix());
        assertFalse(detail.getPharmacies().get(0).getExclusif());
        // Written back, every defaulted key is present: read again through the plain constructor.
        assertEquals(detail, adapter.fromJson(adapter.toJson(detail)));

        DashboardDto dashboard = moshi.adapter(DashboardDto.class).fromJson("{\"pharmacie\":\"Centre\","
                + "\"ventes7j\":[{\"jour\":\"2025-01-06\",\"ca\":12000}],\"aTraiter\":[{\"label\":\"2 réservations\"}]}");
        assertEquals(new VenteJourDto("2025-01-06", 12000, false), dashboard.getVentes7j().get(0));
        assertEquals("2 réservations", dashboard.getATraiter().get(0).getLabel());
        assertEquals(0, dashboard.getNbEnAttente());
    }

    @Test
    public void cashRegisterStateAndClosingSummary() throws Exception {
        JsonAdapter<CaisseEtatDto> etat = moshi.adapter(CaisseEtatDto.class);
        assertEquals(new CaisseEtatDto(true, 12500, 10000),
                etat.fromJson("{\"ouverte\":true,\"attendu\":12500,\"fondInitial\":10000}"));
        assertEquals(new CaisseEtatDto(false, null, null), etat.fromJson("{}"));
        // CaisseFermetureDto: the Java style with real Moshi, defaults path.
        assertEquals(new CaisseFermetureDto(false, null, null, 9500, -500, null),
                moshi.adapter(CaisseFermetureDto.class).fromJson("{\"fondCompte\":9500,\"ecart\":-500}"));
    }

    @Test
    public void missingOrNullRequiredValuesAreRefused() {
        // VersionDto: json.* style; ReservationListResponse: moshi.*; LoginResponse: obfuscated
        // style; DashboardDto: an explicit null for a defaulted non-null field (Kotlin style).
        assertThrows(JsonDataException.class, () ->
                moshi.adapter(VersionDto.class).fromJson("{\"latest\":\"1.2.0\",\"min_supported\":3}"));
        assertThrows(JsonDataException.class, () ->
                moshi.adapter(ReservationListResponse.class).fromJson("{\"items\":[]}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(LoginResponse.class)
                .fromJson("{\"token\":null,\"role\":\"patient\",\"user\":{\"id\":1,\"email_verified\":true}}"));
        assertThrows(JsonDataException.class, () ->
                moshi.adapter(DashboardDto.class).fromJson("{\"ventesJour\":null}"));
    }
}
