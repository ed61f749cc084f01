package app.core.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.core.data.remote.Resource;
import app.core.network.model.auth.AuthResponse;
import app.data.repository.AccountRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the registration response: a successful one stores the new user's tokens in the app
 * manager and is posted with its data, a failed one is posted with the server's message.
 */
public class PlanCallback implements Callback<AuthResponse> {
    public final AccountRepository repository;
    public final MutableLiveData<Resource<AuthResponse>> result;

    public PlanCallback(AccountRepository repository, MutableLiveData<Resource<AuthResponse>> result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            repository.appManager.saveToken(response.body());
            result.postValue(new Resource<>(response.body(), null));
        } else {
            result.postValue(new Resource<>(null, errorMessage(response)));
        }
    }

    /** The "message" of a refused request's JSON body, else the HTTP status phrase. */
    public static String errorMessage(Response<?> response) {
        try {
            JsonElement message = JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message");
            if (message != null && message.isJsonPrimitive()) {
                return message.getAsString();
            }
        } catch (Exception notJson) {
            // no body, or not a JSON object: the status phrase stands for it
        }
        return response.message();
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable t) {
        result.postValue(new Resource<>(null, t.getMessage()));
    }
}
