// Left out of the build (README, "Left out"): kind 0 of the merged class DispatchAction, Firebase's heartbeat-storage cleanup; HeartBeatInfoStorage is package-private in firebase-common.
// These lines stood in DispatchAction.java of the first commit, at the line numbers below.

// --- first-commit line 98
            case 0: {
                Multimap multimap = (Multimap) __p;
                KeyFormatter formatter = (KeyFormatter) target;
            // Counts the keys whose set still holds the current formatted time; for example, three
            // set-valued keys with two matches leaves two keys and a count of 2.
            long matched = 0;
            for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
                Object value = entry.getValue();
                // Entries whose value is not a Set are left untouched and are not counted.
                if (value instanceof Set) {
                    MapKey key = (MapKey) entry.getKey();
                    String current = formatter.format(System.currentTimeMillis());
                    boolean contains = ((Set) value).contains(current);
                    if (contains) {
                        // keep only the current entry, as an immutable single-element set
                        Objects.requireNonNull(current);
                        HashSet<String> single = new HashSet<>(1);
                        single.add(current);
                        multimap.set(key, Collections.unmodifiableSet(single));
                    } else {
                        // A set without the current value loses its whole key rather than being
                        // left empty.
                        multimap.remove(key);
                    }
                    if (contains) {
                        matched++;
                    }
                }}
            MapKey countKey = KeyFormatter.MATCH_COUNT_KEY;
            // A zero count removes the count key instead of storing 0, so an absent key means no
            // match.
            if (matched == 0) {
                multimap.remove(countKey);
            } else {
                multimap.set(countKey, matched);
            }
            // Returns null rather than Unit, unlike the UI callbacks below.
            return null;
            }

