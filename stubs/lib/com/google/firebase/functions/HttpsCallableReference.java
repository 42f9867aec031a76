/* Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served by Maven
 * Central); only the members the app calls. A callable function runs on the app's own server (the
 * address the app reads, Constants.SERVER_URL): POST functions/<name> with {"data": data}, answered
 * with {"result": ...}, as a callable function is called over HTTP. */
package com.google.firebase.functions;

import com.example.uppapp.core.utils.Constants;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpsCallableReference {
  private static final Executor CALLS = Executors.newCachedThreadPool();
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private static final Gson GSON = new Gson();
  private final String name;

  HttpsCallableReference(String name) {
    this.name = name;
  }

  /** Calls the function [name] with [data]; the result's data is the function's result. */
  public Task<HttpsCallableResult> call(Object data) {
    return Tasks.call(CALLS, () -> {
      JsonObject request = new JsonObject();
      request.add("data", GSON.toJsonTree(data));
      Request post = new Request.Builder()
          .url(Constants.INSTANCE.getSERVER_URL() + "functions/" + name)
          .post(RequestBody.create(GSON.toJson(request), MediaType.get("application/json")))
          .build();
      try (Response response = CLIENT.newCall(post).execute()) {
        // Fails with IOException; Firebase fails the task with FirebaseFunctionsException and an
        // error code.
        if (!response.isSuccessful()) throw new IOException("Function " + name + " failed: " + response.code());
        JsonObject answer = GSON.fromJson(response.body().string(), JsonObject.class);
        // Gson gives each number as Double; Firebase gives whole numbers as Integer or Long.
        return new HttpsCallableResult(GSON.fromJson(answer.get("result"), Object.class));
      }
    });
  }
}
