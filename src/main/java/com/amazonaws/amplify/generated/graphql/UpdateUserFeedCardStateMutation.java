/*
 * Wraps the UpdateUserFeedCardState GraphQL mutation, which sends two required strings, cardId and
 * state, and gets back an optional object with a required id and state. The constructor or Builder
 * rejects either value being null and stores both in Variables. Variables writes them into the
 * request in cardId-then-state order and exposes them through a read-only map. Data.Mapper reads
 * the top-level object and delegates its contents to UpdateUserFeedCardState.Mapper. That nested
 * class, unlike the result types beside it, refuses null fields. Both result classes cache their
 * toString and hashCode after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UpdateUserFeedCardStateMutation implements Mutation<UpdateUserFeedCardStateMutation.Data, UpdateUserFeedCardStateMutation.Data, UpdateUserFeedCardStateMutation.Variables> {
  /**
   * Declares two required String variables. Their names must match the keys Variables writes and
   * the argument map in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateUserFeedCardState($cardId: String!, $state: String!) {\n"
      + "  updateUserFeedCardState(cardId: $cardId, state: $state) {\n"
      + "    id\n"
      + "    state\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserFeedCardState";
    }
  };

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final UpdateUserFeedCardStateMutation.Variables variables;

  /**
   * Both values are checked before Variables exists, so it never holds null for either.
   */
  public UpdateUserFeedCardStateMutation(@Nonnull String cardId, @Nonnull String state) {
    Utils.checkNotNull(cardId, "cardId == null");
    Utils.checkNotNull(state, "state == null");
    variables = new UpdateUserFeedCardStateMutation.Variables(cardId, state);
  }

  @Override
  public @Nonnull String operationId() {
    // The same fixed identifier is returned for every instance, whatever cardId and state are.
    return "8a24bd6f4cf6b894d3f101212e826b1d3b25ab99d4de539597e5ebf1dd63ffe8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateUserFeedCardStateMutation.Data wrapData(UpdateUserFeedCardStateMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserFeedCardStateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserFeedCardStateMutation.Data> responseFieldMapper() {
    // Returns a new mapper per call, and each mapper builds its nested
    // UpdateUserFeedCardState.Mapper once.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @Nonnull OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both setters may be called in any order and repeatedly. build() fails unless both cardId and
   * state have been set.
   */
  public static final class Builder {
    private @Nonnull String cardId;

    private @Nonnull String state;

    Builder() {
    }

    public Builder cardId(@Nonnull String cardId) {
      this.cardId = cardId;
      return this;
    }

    public Builder state(@Nonnull String state) {
      this.state = state;
      return this;
    }

    public UpdateUserFeedCardStateMutation build() {
      Utils.checkNotNull(cardId, "cardId == null");
      Utils.checkNotNull(state, "state == null");
      return new UpdateUserFeedCardStateMutation(cardId, state);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String cardId;

    private final @Nonnull String state;

    /**
     * A LinkedHashMap keeps insertion order, so the map lists cardId before state, matching the
     * constructor's put order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String cardId, @Nonnull String state) {
      this.cardId = cardId;
      this.valueMap.put("cardId", cardId);
      this.state = state;
      this.valueMap.put("state", state);
    }

    public @Nonnull String cardId() {
      return cardId;
    }

    public @Nonnull String state() {
      return state;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the values the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both variables under the names the query declares. The order matches valueMap.
          writer.writeString("cardId", cardId);
          writer.writeString("state", state);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field with two arguments, cardId and state. Each argument refers to the
     * operation variable of the same name rather than to a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserFeedCardState", "updateUserFeedCardState", new UnmodifiableMapBuilder<String, Object>(2)
        .put("cardId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cardId")
          .build())
        .put("state", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "state")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried no object.
     */
    final @Nullable UpdateUserFeedCardState updateUserFeedCardState;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateUserFeedCardState updateUserFeedCardState) {
      this.updateUserFeedCardState = updateUserFeedCardState;
    }

    public @Nullable UpdateUserFeedCardState updateUserFeedCardState() {
      return this.updateUserFeedCardState;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.writeObject($responseFields[0], updateUserFeedCardState != null ? updateUserFeedCardState.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserFeedCardState=" + updateUserFeedCardState
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Delegates to UpdateUserFeedCardState.equals; two nulls compare equal.
        return ((this.updateUserFeedCardState == null) ? (that.updateUserFeedCardState == null) : this.updateUserFeedCardState.equals(that.updateUserFeedCardState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null field gives h = 1 * 1000003 ^ 0 = 1000003, and that value is then
        // cached.
        h ^= (updateUserFeedCardState == null) ? 0 : updateUserFeedCardState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for each nested object it reads.
       */
      final UpdateUserFeedCardState.Mapper updateUserFeedCardStateFieldMapper = new UpdateUserFeedCardState.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback passes the reader to updateUserFeedCardStateFieldMapper to build the nested
        // object. The outer field is optional, so this may be null.
        final UpdateUserFeedCardState updateUserFeedCardState = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserFeedCardState>() {
          @Override
          public UpdateUserFeedCardState read(ResponseReader reader) {
            return updateUserFeedCardStateFieldMapper.map(reader);
          }
        });
        return new Data(updateUserFeedCardState);
      }
    }
  }

  /**
   * Nested result of the mutation. Unlike the surrounding types, both fields are required and
   * never null once constructed.
   */
  public static class UpdateUserFeedCardState {
    /**
     * The false flag marks both fields as not optional. The array order, id then state, is what
     * marshaller() and Mapper index by.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String id;

    final @Nonnull String state;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateUserFeedCardState(@Nonnull String id, @Nonnull String state) {
      // checkNotNull returns its argument, so the check and the assignment happen together. A
      // response missing id or state therefore fails while Mapper builds the object.
      this.id = Utils.checkNotNull(id, "id == null");
      this.state = Utils.checkNotNull(state, "state == null");
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String state() {
      return this.state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes id then state through the same descriptors that Mapper reads.
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, which is valid because both fields are final.
        $toString = "UpdateUserFeedCardState{"
          + "id=" + id
          + ", state=" + state
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserFeedCardState) {
        UpdateUserFeedCardState that = (UpdateUserFeedCardState) o;
        // No null checks are needed because the constructor guarantees both fields are non-null.
        return this.id.equals(that.id)
         && this.state.equals(that.state);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h becomes (1000003 ^ id.hashCode()) * 1000003 ^ state.hashCode(). The
        // multiply overflows int and wraps, which still gives a stable value.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserFeedCardState> {
      @Override
      public UpdateUserFeedCardState map(ResponseReader reader) {
        // If either value comes back null, the constructor call below fails. So this mapper never
        // returns an object with a missing id or state.
        final String id = reader.readString($responseFields[0]);
        final String state = reader.readString($responseFields[1]);
        return new UpdateUserFeedCardState(id, state);
      }
    }
  }
}
