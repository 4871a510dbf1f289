// Left out of the build (README, "Left out"): library roles of the merged class that cannot compile against the libraries' public API: Firebase Messaging's task continuation and completion listener, Firebase components' instance factory, and the datatransport event store critical sections and CCT upload (their classes are internal)
// These lines stood in CallbackDispatcher.java of the first commit, at the line numbers below.

// --- first-commit line 4
import app.callbacks.StoreCallback;
import app.components.InstanceFactory;
import app.encoding.EncoderException;
import app.flow.MutableState;
import app.gesture.TouchGestureDetector;
import app.guard.GuardedCall;
import app.json.JsonEncoderConfig;
import app.json.JsonEncoderContext;

// --- first-commit line 13
import app.logging.SourceUtil;
import app.metrics.ClientMetricsReport;
import app.metrics.DropReason;
import app.navbar.ItemSelectedListener;
import app.protocol.BatchRequest;
import app.protocol.LogResponse;
import app.result.ResultCallback;
import app.result.ResultData;
import app.runtime.TransportRoute;
import app.scheduling.MetricsUploader;
import app.scheduling.WorkInitializer;
import app.shared.DispatchCallback;
import app.shared.IntentCompleter;
import app.shared.PendingRequest;
import app.shared.PharmacienPartnerBinding;
import app.snack.Notice;
import app.store.EventStore;
import app.store.MetricsStore;
import app.store.SqlEventStore;
import app.support.NavigationHelper;
import app.support.Signal;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutionException;
import app.tasks.TaskState;
import app.transport.HttpRequest;
import app.transport.HttpResponse;
import app.transport.UploadBackend;

// --- first-commit line 272
    @Override
    public void onComplete(TaskState task) {
        // Only kind decides what happens, and the task argument is not read: kind 3 completes the
        // Intent in target, kind 4 sets a null result on the pending request's completion, and
        // every other kind cancels a ScheduledFuture with cancel(false), which lets a run already
        // in progress finish.
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                IntentCompleter.complete((Intent) obj);
                return;
            case 4:
                ((PendingRequest) obj).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    /**
     * The same target instance is returned for every request, whatever requestBuilder holds.
     */
    @Override
    public Object resolve(RequestBuilder requestBuilder) {
        return this.target;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 12: {
                SqlEventStore store = (SqlEventStore) ((MetricsStore) this.target);
                int defaultCount = ClientMetricsReport.DEFAULT_COUNT;
                final PharmacienPartnerBinding builder = new PharmacienPartnerBinding();
                builder.second = null;
                builder.third = new ArrayList<>();
                builder.fourth = null;
                builder.first = "";
                final HashMap hashMap = new HashMap<>();
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // The cursor over all drop counts goes to a DispatchCallback of kind 4
                    // together with store, hashMap and builder, and whatever withCursor returns is
                    // the report.
                    ClientMetricsReport report = (ClientMetricsReport) SqlEventStore.withCursor(
                            database.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new DispatchCallback(store, hashMap, builder, 4));
                    // setTransactionSuccessful comes right before the return, so endTransaction in
                    // the finally block commits only when all the work finished; an exception
                    // earlier rolls the transaction back. The other store cases follow the same
                    // pattern.
                    database.setTransactionSuccessful();
                    return report;
                } finally {
                    database.endTransaction();
                }
            }
            case 13: {
                SqlEventStore store = (SqlEventStore) ((EventStore) this.target);
                // Events older than the TTL expire. With a clock time of 10,000 ms and
                // eventTtlMillis of 3,000, cutoff is 7,000, and every event with timestamp_ms
                // below 7,000 is first counted per transport_name, then deleted.
                final long cutoff = store.clock.getTime() - store.config.eventTtlMillis;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    Cursor rawQuery = database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            // Each transport's count is recorded as MESSAGE_TOO_OLD before the
                            // rows go; the count and the DELETE use the same cutoff argument
                            // inside one transaction, so the recorded counts match the deleted
                            // rows, whose number is returned.
                            store.recordDropped(
                                    rawQuery.getInt(0),
                                    DropReason.MESSAGE_TOO_OLD,
                                    rawQuery.getString(1));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when recordDropped
                        // throws.
                        rawQuery.close();
                    }
                    int delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            }
            case 14: {
                SqlEventStore store = (SqlEventStore) ((MetricsUploader) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counts and stamping last_metrics_upload_ms share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    final long now = store.clock.getTime();
                    database.compileStatement(
                                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + now)
                            .execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                // Every route returned by inTransaction with the kind 7 StoreCallback is handed to
                // the scheduler with 1 and false; scheduling starts only after inTransaction has
                // returned the whole collection.
                for (TransportRoute route : (Iterable<TransportRoute>) ((SqlEventStore) initializer.store).inTransaction(new StoreCallback(7))) {
                    initializer.scheduler.schedule(route, 1, false);
                }
                return null;
            }
        }
    }

    public HttpResponse sendRequest(Object obj) throws IOException {
        HttpRequest request = (HttpRequest) obj;
        UploadBackend backend = (UploadBackend) this.target;
        URL url = request.url;
        String requestTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connection waits 30,000 ms (30 s) to connect and backend.readTimeout to read.
        // Redirects are not followed automatically: a 301, 302 or 307 goes back to the caller with
        // its Location instead.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Write the gzipped JSON body.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            // The body is JSON-encoded straight into the GZIP stream; closing the try resources
            // writes the GZIP trailer first and then closes the connection's output stream.
            TouchGestureDetector touchGestureDetector = backend.encoder;
            BatchRequest body = request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) touchGestureDetector.delegate;
            JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(body);
            context.close();
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // A host that cannot be reached or resolved yields a synthetic 500, while other
            // IOExceptions and encoding failures yield 400; ConnectException and
            // UnknownHostException are IOExceptions too, so their catch must come first.
            SourceUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncoderException | IOException e) {
            SourceUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code));
        }
        SourceUtil.debug(
                "CctTransportBackend",
                "Content-Type: %s",
                connection.getHeaderField("Content-Type"));
        SourceUtil.debug(
                "CctTransportBackend",
                "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        // A 200 is the only status whose body is read, and its nextRequestMillis goes into the
        // response; any other status that is not a redirect returns with no URL and 0.
        if (responseCode != 302
                && responseCode != 301
                && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResponse(responseCode, null, 0L);
            }
            // The reply is gunzipped only when the server marks it with Content-Encoding gzip.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream bodyStream =
                         "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                long nextRequestMillis = LogResponse.parse(
                                new BufferedReader(
                                        new InputStreamReader(bodyStream)))
                        .nextRequestMillis;
                return new HttpResponse(responseCode, null, nextRequestMillis);
            }
        }
        // For a redirect the Location header becomes the response's URL, so the caller can send
        // the request again there.
        String location = connection.getHeaderField("Location");
        return new HttpResponse(responseCode, new URL(location), 0L);
    }

// --- first-commit line 99
    @Override
    public Object getResult(TaskState task) throws IOException {
        Object result;
        // The task is read under task.lock so complete, canceled, exception and result come from
        // one consistent moment. The order matters: an unfinished task throws
        // IllegalStateException, a canceled one CancellationException, an IOException is rethrown
        // as is, and any other exception is wrapped in TaskExecutionException.
        synchronized (task.lock) {
            if (!task.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exc = task.exception;
            if (exc != null) {
                throw new TaskExecutionException(exc);
            }
            result = task.result;
        }
        Bundle bundle = (Bundle) result;
        // A task that succeeded with a null Bundle is still reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order: registration_id wins over unregistered, which wins over error,
        // so a bundle holding both an id and an error returns the id. An error of RST becomes
        // INSTANCE_ID_RESET, other errors become the message, and a bundle with none of the three
        // keys is logged with a stack trace and fails as SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

// Also left out: the cases of the screens not yet in the build (README "Left out"): they come in with their screens

// --- first-commit line 235
            case 6: {
                int defaultValue = OrdonnancesActivity.DEFAULT_VALUE;
                OrdonnancesActivity ordonnancesActivity = (OrdonnancesActivity) obj;
                ComponentBundle componentBundle = ordonnancesActivity.binding;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) componentBundle.payload;
                // When payload is null, the fragment removal and the pane step are both skipped,
                // and the list still refreshes.
                if (fragmentContainerView != null) {
                    // Remove the detail pane fragment right away.
                    z_2 detail = ordonnancesActivity.n().E(2131296552);
                    // Nothing is removed when no fragment is found under that id.
                    if (detail != null) {
                        Y_2 manager = ordonnancesActivity.n();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                        transaction.i(detail);
                        if (transaction.g) {
                            throw new IllegalStateException("This transaction is already being added to the back stack");
                        }
                        transaction.h = false;
                        transaction.r.B(transaction, false);
                    }
                }
                ComponentBundle componentBundle2 = ordonnancesActivity.binding;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) componentBundle2.payload;
                ViewParent parent = fragmentContainerView2 != null ? fragmentContainerView2.getParent() : null;
                // a() is called only when the container's parent is a SlidingPaneLayout; any other
                // parent, or no container, leaves the layout untouched.
                SlidingPaneLayout slidingPaneLayout = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (slidingPaneLayout != null) {
                    slidingPaneLayout.a();
                }
                ((OrdonnancesViewModel) ordonnancesActivity.viewModelDelegate.getValue()).refresh();
                return;
            }

// --- first-commit imports of the members above
import app.cache.EmailConfirmeBinding;
import app.ui.views.ComponentBundle;
import app.ui.views.RequestBuilder;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel;

// Also left out: in kind 1 of onFragmentResult (the reservations tab), FragmentTransaction.commitNow() as the minified
// build inlined it (BackStackRecord's fields and FragmentManager.execSingleAction); the case calls commitNow().

// --- first-commit lines 213-217
                    if (transaction.g) {
                        // Same guard and final steps as at the end of the detail removal in case
                        // 6.
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.r.B(transaction, false);
