// Left out of the build (README, "Left out"): kind 6 of the merged class ComponentBundle, Firebase Messaging's GmsRpc (its constructor, fillMessageBundle, sendMessage, withCallbacks); it needs firebase-messaging's package-private Metadata.
// These lines stood in ComponentBundle.java of the first commit, at the line numbers below.

// --- first-commit line 409
    /**
     * Needs a kind 6 instance. sender is written as both "sender" and "subtype".
     */
    public void fillMessageBundle(String sender, String scope, Bundle bundle) throws ExecutionException, InterruptedException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        u2.e app = (u2.e) source;
        app.a();
        bundle.putString("gmp_app_id", app.c.b);
        t_2 instanceIdHelper = (t_2) name;
        int gmsVersion;
        // The version is cached in the helper, where 0 means not yet looked up. If the package is
        // not found, the field stays 0: "0" is sent and the lookup runs again on the next call.
        synchronized (instanceIdHelper) {
            if (instanceIdHelper.a == 0) {
                PackageInfo packageInfo = instanceIdHelper.c("com.google.android.gms");
                if (packageInfo != null) {
                    instanceIdHelper.a = packageInfo.versionCode;
                }
            }
            gmsVersion = instanceIdHelper.a;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((t_2) name).a());
        t_2 instanceIdHelper2 = (t_2) name;
        String versionName;
        synchronized (instanceIdHelper2) {
            if (((String) instanceIdHelper2.e) == null) {
                instanceIdHelper2.f();
            }
            versionName = (String) instanceIdHelper2.e;
        }
        bundle.putString("app_ver_name", versionName);
        u2.e app2 = (u2.e) source;
        app2.a();
        String appName = app2.b;
        String appNameHash;
        try {
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING. A 20-byte SHA-1 digest becomes 27
            // characters. getBytes() uses the platform default charset.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
            // The key is still written, with a placeholder, when SHA-1 is unavailable.
            appNameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        // A token failure is only logged, and an empty token is skipped. Either way the bundle
        // goes out without the auth entry.
        try {
            String authToken = ((K2.a_2) j4.a_2.c(((K2.d_2) extra).d())).a;
            if (TextUtils.isEmpty(authToken)) {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (ExecutionException | InterruptedException exception) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", exception);
        }
        // Unlike the token fetch, a failure here is not caught and reaches the caller.
        bundle.putString("appid", (String) j4.a_2.c(((K2.d_2) extra).c()));
        bundle.putString("cliv", "fcm-25.0.1");
        // Heartbeat entries are added only when both providers return a value and storage reports
        // one is due. Locks are taken on heartBeat first, then on its storage.
        H2.h heartBeatInfo = (H2.h) ((J2.a_2) metadata).get();
        R2.b_2 userAgentPublisher = (R2.b_2) ((J2.a_2) timestamp).get();
        if (heartBeatInfo != null && userAgentPublisher != null) {
            H2.e heartBeat = (H2.e) heartBeatInfo;
            int heartBeatCode;
            synchronized (heartBeat) {
                long currentTimeMillis = System.currentTimeMillis();
                H2.l_2 heartBeatStorage = (H2.l_2) heartBeat.a.get();
                boolean shouldSend;
                synchronized (heartBeatStorage) {
                    shouldSend = heartBeatStorage.e(H2.l_2.b, currentTimeMillis);
                }
                if (shouldSend) {
                    synchronized (heartBeatStorage) {
                        String formatted = heartBeatStorage.b(System.currentTimeMillis());
                        heartBeatStorage.a_3.a(new G3.d_2(heartBeatStorage, 1, formatted));
                    }
                    heartBeatCode = 3;
                } else {
                    heartBeatCode = 1;
                }
            }
            if (heartBeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(y.e.b(heartBeatCode)));
                bundle.putString("Firebase-Client", userAgentPublisher.a());
            }
        }
    }

    /**
     * Errors while filling the bundle come back as a failed task, not as a thrown exception.
     */
    public K1.q_2 sendMessage(String sender, String scope, Bundle bundle) {
        try {
            fillMessageBundle(sender, scope, bundle);
        } catch (InterruptedException | ExecutionException exception) {
            K1.q_2 task = new K1.q_2();
            task.k(exception);
            return task;
        }
        q1.b_2 client = (q1.b_2) payload;
        D.g_2 googleApiAvailabilityLight = client.c;
        int apkVersion = googleApiAvailabilityLight.a();
        q1.h executor = q1.h.i;
        // Each request id is read and incremented under the messenger's lock, so concurrent sends
        // get distinct ids.
        if (apkVersion >= 12000000) {
            q1.n_2 messenger = q1.n_2.a(client.b);
            int requestId;
            synchronized (messenger) {
                requestId = messenger.d;
                messenger.d = requestId + 1;
            }
            return messenger.b(new q1.m_2(requestId, 1, bundle, 1)).c(executor, q1.d_2.h);
        }
        // When b() returns 0, neither path is available and the task fails with
        // MISSING_INSTANCEID_SERVICE.
        if (googleApiAvailabilityLight.b() != 0) {
            return client.a(bundle).d(executor, new q1.l_2(client, 1, bundle));
        }
        K1.q_2 task2 = new K1.q_2();
        task2.k(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task2;
    }


